/*
 * Reads a weight typed by the user and passes it on in kilograms. When LB is selected, the value
 * is converted and rounded to one decimal. confirm builds one WeightRecord stamped with the
 * current time, dismisses the dialog and hands the listener a one-element list plus the unit flag.
 * The unit comes from the selected states that setCurrentUnit keeps opposite. The stored records
 * serve only to supply the hint.
 */
package com.torverel.fit.ui;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.myfitness.beauty.female.gym.R;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Asks today's weight in KG or LB and hands it on in kilograms as a new WeightRecord.
 */
public class BodyStatsDialog extends Dialog {

    /**
     * data holds only the new record, never the stored ones; isKg tells which unit was typed.
     */
    public interface OnConfirmListener {
        void onConfirm(List<WeightRecord> data, boolean isKg);
    }

    public EditText weightEdit;
    public TextView kgBtn;
    public TextView lbBtn;
    public List<WeightRecord> records;
    public OnConfirmListener onConfirmListener;

    public BodyStatsDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_body_stats);
        weightEdit = findViewById(R.id.weightEdit);
        kgBtn = findViewById(R.id.kgBtn);
        lbBtn = findViewById(R.id.lbBtn);
        kgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrentUnit(true);
            }
        });
        lbBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrentUnit(false);
            }
        });
        findViewById(R.id.cancelBtn).setOnClickListener(new DismissClickListener(this));
        findViewById(R.id.confirmBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
    }

    public void setCurrentUnit(boolean isKg) {
        // The two buttons' selected states are kept opposite, and confirm reads the unit from
        // kgBtn alone.
        kgBtn.setSelected(isKg);
        lbBtn.setSelected(!isKg);
    }

    /** The stored entries; the latest one is offered as the hint. */
    public void setRecords(List<WeightRecord> records) {
        this.records = records;
        if (records != null && !records.isEmpty()) {
            // The hint always shows KG, because the stored weights are in kilograms.
            weightEdit.setHint(String.valueOf(records.get(records.size() - 1).getWeight()) + " KG");
        }
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public final void confirm() {
        String text = weightEdit.getText().toString();
        // Empty input only shows a toast, and the dialog stays open.
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(getContext(), "weight is empty", Toast.LENGTH_SHORT).show();
            return;
        }
        boolean isKg = kgBtn.isSelected();
        // Text such as "65.5" parses; non-numeric text throws NumberFormatException.
        float weight = Float.parseFloat(text);
        // Example: 150 lb × 0.4535924 = 68.03886, which rounds half up to one decimal as 68.0 kg.
        // Weights typed in kg are kept without rounding.
        if (!isKg) {
            // lb to kg
            weight = new BigDecimal(weight * 0.4535924f).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
        }
        WeightRecord record = new WeightRecord();
        Date now = new Date();
        // Locale.US keeps the digits ASCII, so parseLong below always succeeds. As a long, the
        // yyyyMMdd value sorts in calendar order, because the digits run from year down to day.
        record.date = new SimpleDateFormat("MM/dd", Locale.US).format(now);
        record.dateValue = Long.parseLong(new SimpleDateFormat("yyyyMMdd", Locale.US).format(now));
        record.weight = weight;
        record.setMillis = now.getTime();
        List<WeightRecord> data = new ArrayList<>();
        data.add(record);
        dismiss();
        if (onConfirmListener != null) {
            onConfirmListener.onConfirm(data, isKg);
        }
    }
}
