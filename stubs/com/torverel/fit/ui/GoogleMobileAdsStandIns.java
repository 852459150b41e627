// Stand-in for the Google Mobile Ads SDK internals (com.google.android.gms.ads, its dagger graph and
// its future utilities) that the renamed copies in com.torverel.fit.ui refer to. The SDK is not
// bundled: these are plain types with only the members those copies call; nothing loads or shows ads.
// The futures hand on to Guava's.
package com.torverel.fit.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.util.JsonWriter;
import android.util.Log;
import android.view.View;

import java.io.IOException;
import java.io.Reader;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import org.json.JSONObject;

@Retention(RetentionPolicy.CLASS)
@interface ClassMarker {
}

final class AdLog {
    static void error(String msg, Throwable t) {
        Log.e("Ads", msg, t);
    }

    static void warn(String msg) {
        Log.w("Ads", msg);
    }

    static void error(String msg) {
        Log.e("Ads", msg);
    }
}

final class LogUtils {
    static void error(String msg, Throwable t) {
        Log.e("Ads", msg, t);
    }

    static void warn(String msg, Throwable t) {
        Log.w("Ads", msg, t);
    }
}

final class Flag<T> {
    final T value;

    Flag(T value) {
        this.value = value;
    }
}

final class Flags {
    static final Flag<Boolean> ACTION_REPORT_ENABLED = new Flag<>(false);
}

final class AdFlags {
    static final Flag<Boolean> INTERSTITIAL_FOREGROUND_CHECK = new Flag<>(false);
    static final Flag<Boolean> INTERSTITIAL_BACKGROUND_REPORT = new Flag<>(false);
}

final class ConfigFlags {
    static final Flag<Boolean> DELAYED_TRACKING_ENABLED = new Flag<>(false);
    static final Flag<Long> TRACKING_DELAY_MS = new Flag<>(0L);
    static final Flag<Boolean> skipRendererTimeout = new Flag<>(false);
    static final Flag<Integer> rendererTimeoutSeconds = new Flag<>(60);
}

final class FlagRegistry {
    static final FlagRegistry INSTANCE = new FlagRegistry();

    static FlagRegistry getInstance() {
        return INSTANCE;
    }

    <T> T getValue(Flag<T> flag) {
        return flag.value;
    }
}

final class FlagReader {
    static FlagReader get() {
        return new FlagReader();
    }

    <T> T read(Flag<T> flag) {
        return flag.value;
    }
}

final class AdsRuntime {
    static AdsRuntime flags() {
        return new AdsRuntime();
    }

    <T> T get(Flag<T> flag) {
        return flag.value;
    }
}

final class DirectExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}

final class AppExecutors {
    static final Executor executor = new DirectExecutor();
}

final class AdExecutors {
    static final Executor DEFAULT = new DirectExecutor();
}

final class Scheduler {
    static final Executor DEFAULT = new DirectExecutor();
    static final Executor defaultExecutor = DEFAULT;
}

interface AdExecutor extends Executor {
}

interface AsyncResult<V> extends ListenableFuture<V> {
}

interface PendingResult<V> extends AsyncResult<V> {
}

interface AsyncTransform<I, O> {
    ListenableFuture<? extends O> apply(I input) throws Exception;
}

/** Guava's AbstractFuture: completed from outside, or by following another future. */
final class SettableFuture<V> extends AbstractFuture<V> implements PendingResult<V> {
    /**
     * Unlike Guava's SettableFuture, whose set, setException and setFuture are public, only
     * setException is opened up here. set and setFuture stay protected as in AbstractFuture, so
     * outside this class a value comes in only through follow, which ties the new future to
     * source's outcome.
     */
    static <V> SettableFuture<V> follow(ListenableFuture<V> source) {
        SettableFuture<V> f = new SettableFuture<>();
        f.setFuture(source);
        return f;
    }

    @Override
    public boolean setException(Throwable t) {
        return super.setException(t);
    }
}

/** Guava's Futures, with results typed as this package's futures. */
@SuppressWarnings({"unchecked", "rawtypes"})
final class FutureUtils {
    static <V> PendingResult<V> immediate(V value) {
        return SettableFuture.follow(Futures.immediateFuture(value));
    }

    static <V> PendingResult<V> immediateFuture(V value) {
        return immediate(value);
    }

    static <V> PendingResult<V> immediateFailedFuture(Throwable t) {
        return SettableFuture.follow(Futures.immediateFailedFuture(t));
    }

    // Unlike Guava's Futures.transform, which takes a plain Function, this one takes a function
    // that returns a future, as transformAsync does; the two methods here behave the same.
    static <V> PendingResult<V> transform(ListenableFuture<?> input, AsyncTransform fn, Executor executor) {
        return SettableFuture.follow(Futures.transformAsync(input, (AsyncFunction) fn::apply, executor));
    }

    static <V> PendingResult<V> transformAsync(ListenableFuture<?> input, AsyncTransform fn, Executor executor) {
        return transform(input, fn, executor);
    }

    static Combiner whenAllSucceed(ListenableFuture<?>[] futures) {
        return new Combiner(Futures.whenAllSucceed(futures));
    }

    static final class Combiner {
        final Futures.FutureCombiner<?> combiner;

        Combiner(Futures.FutureCombiner<?> combiner) {
            this.combiner = combiner;
        }

        <V> PendingResult<V> call(Callable<V> callable, Executor executor) {
            return SettableFuture.follow(combiner.call(callable, executor));
        }
    }
}

final class PendingResults {
    static <V> PendingResult<V> immediate(V value) {
        return FutureUtils.immediate(value);
    }
}

final class ResponseArrayFunction implements AsyncTransform<JSONObject, Object> {
    static final ResponseArrayFunction INSTANCE = new ResponseArrayFunction();

    @Override
    public ListenableFuture<?> apply(JSONObject input) {
        return FutureUtils.immediate(input.optJSONArray("ads"));
    }
}

final class SingletonListFunction implements AsyncTransform<Object, Object> {
    static final SingletonListFunction INSTANCE = new SingletonListFunction();

    @Override
    public ListenableFuture<?> apply(Object input) {
        return FutureUtils.immediate(Collections.singletonList(input));
    }
}

interface ListenerCall<T> {
    void call(T listener);
}

final class ListenerWrapper<T> {
    final T listener;
    final Executor executor;

    ListenerWrapper(T listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }

    static <T> ListenerWrapper<T> create(T listener, Executor executor) {
        return new ListenerWrapper<>(listener, executor);
    }
}

class ListenerSet<T> {
    final Set<ListenerWrapper<T>> listeners;

    ListenerSet(Set<ListenerWrapper<T>> listeners) {
        this.listeners = listeners;
    }

    final void dispatch(ListenerCall<T> call) {
        for (ListenerWrapper<T> w : listeners) {
            w.executor.execute(() -> call.call(w.listener));
        }
    }

    final void forEachListener(ListenerCall<T> call) {
        dispatch(call);
    }

    final void notifyListeners(ListenerCall<T> call) {
        dispatch(call);
    }
}

class Event {
    boolean visible;
}

interface EventCallback {
    default void onEvent(Event event) {
    }

    default void onActiveViewChanged(Event event) {
    }
}

interface EventObserver {
    void onEvent(Event event);
}

interface EventListener<T> {
    void onEvent(T target, Map<String, String> params);
}

class EventDispatcher {
    void addListener(String name, EventListener<Object> listener) {
    }

    void removeListener(String name, EventListener<Object> listener) {
    }

    void dispatch(Event event) {
    }
}

class ActiveView {
}

final class ConfigUpdateListener implements EventListener<Object> {
    ConfigUpdateListener(ActiveViewHandler handler) {
    }

    @Override
    public void onEvent(Object target, Map<String, String> params) {
    }
}

final class ActiveViewUntrackHandler implements EventListener<Object> {
    ActiveViewUntrackHandler(ActiveViewHandler handler) {
    }

    @Override
    public void onEvent(Object target, Map<String, String> params) {
    }
}

interface Destroyable {
    void addListener(String name, EventListener<Object> listener);

    void removeListener(String name, EventListener<Object> listener);

    void sendEvent(String name, JSONObject json);

    void reload();

    View getWebView();

    Refreshable getOverlay();
}

interface StateSerializer {
    JSONObject toJson(AdPlacementState state) throws org.json.JSONException;
}

interface TimeSource {
    long elapsedRealtime();
}

final class ViewVisibilityTracker {
    ViewVisibilityTracker(Context context, View view) {
    }

    void addListener(EventCallback listener) {
    }

    void removeListener(EventCallback listener) {
    }

    void start() {
    }

    void startWithDelay(long delayMs) {
    }
}

interface WebViewAction {
    void execute();
}

interface WebHost {
}

interface ViewEventListener {
}

class Token implements ViewEventListener {
}

class AdWebView {
    int contentHeight;

    static int contentHeight(AdWebView view) {
        return view.contentHeight;
    }

    static void setContentHeight(AdWebView view, int height) {
        view.contentHeight = height;
    }

    void requestLayout() {
    }

    void dispatchEvent(String name, Map<String, ?> params) {
    }
}

class WebViewState {
}

interface WebViewModule {
    WebViewState getState();
}

class Owner {
}

class AdController2 {
}

interface AdapterListener {
}

interface AdEventListener extends AdapterListener {
}

interface MediationAdapter {
    void setListener(AdapterListener listener);
}

class AdapterConfig {
}

interface AdRenderer {
    void onSessionEnd();
}

interface ReadinessCheck {
    boolean isReady();
}

final class AdEvents {
    static final class Reason {
        enum Code {
            NOT_IN_FOREGROUND
        }
    }
}

interface EventLogger {
    void log(AdEvents.Reason.Code code);
}

final class AdServices {
    static Object getUtils() {
        return null;
    }

    static EngineFactory getEngineFactory() {
        return new EngineFactory();
    }
}

final class AppState {
    static boolean isInBackground(Context context) {
        return false;
    }
}

interface AdInterface {
    void setShowOption(boolean option) throws RemoteException;

    void showInterstitial() throws RemoteException;
}

interface RewardedAdapter {
    void setEnabled(boolean enabled) throws RemoteException;

    void showVideo() throws RemoteException;
}

interface ImpressionListener {
    void onImpression();
}

interface AdOptions {
    boolean isImpressionReportingEnabled();
}

interface EventSink extends AdOptions {
    CookieInfo getCookie();
}

abstract class DefaultEventSink implements EventSink {
}

class EventSinkModule {
}

class CookieInfo {
}

class CacheStore {
    String identifier;
    String entry;
    RequestSpec spec;
}

interface SessionStore {
    void commit();
}

class CalendarDay {
}

class UpdateInfo {
}

final class ActionReporter {
    static ActionReporter getInstance() {
        return new ActionReporter();
    }

    void report(Context context, EventLogger logger, String identifier, CookieInfo cookie) {
    }
}

interface ValueMapper {
    Object apply(Object input);
}

final class ImageAsset {
    ImageAsset(Drawable drawable, Uri uri, double scale, int width, int height) {
    }
}

interface CallbackSource {
}

interface DeferredCallback {
    void execute();
}

interface ErrorHandler {
    void onError(Throwable t);
}

class TaskRunner {
    TaskRunner(DeviceInfo deviceInfo, TimeSource timeSource) {
    }

    void runWith(Runnable command) {
        command.run();
    }
}

class DeviceInfo {
}

final class FlagTarget {
    static void applyFlag(FlagTarget target, boolean flag) {
    }
}

class AdModel {
    View getAdView() {
        return null;
    }

    AdWebView getVideoWebView() {
        return null;
    }

    AdWebView getMediaWebView() {
        return null;
    }

    Bundle getExtras() {
        return new Bundle();
    }

    VideoController getVideoController() {
        return null;
    }

    ObjectWrapper getMediaObject() {
        return null;
    }

    AdAttribution getAttribution() {
        return null;
    }

    String getHeadline() {
        return null;
    }

    String getBody() {
        return null;
    }

    String getCallToAction() {
        return null;
    }

    List getImages() {
        return Collections.emptyList();
    }

    String getAdvertiser() {
        return null;
    }

    NativeAdImage getIcon() {
        return null;
    }
}

class VideoController {
}

class ObjectWrapper {
}

class AdAttribution {
}

class NativeAdImage {
}

final class ViewUtil {
    static ObjectWrapper wrap(Object object) {
        return new ObjectWrapper();
    }

    static ObjectWrapper fromContext(Context context) {
        return new ObjectWrapper();
    }
}

abstract class NativeAdMapper {
    public abstract void performClick(Bundle bundle);

    public abstract boolean recordImpression(Bundle bundle);

    public abstract void reportTouchEvent(Bundle bundle);

    public abstract void destroy();

    public abstract String getAdId();

    public abstract Bundle getExtras();

    public abstract VideoController getVideoController();

    public abstract ObjectWrapper getMediaObject();

    public abstract ObjectWrapper getControllerObject();

    public abstract AdAttribution getAttribution();

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract List getImages();

    public abstract String getAdvertiser();

    public abstract NativeAdImage getIcon();
}

interface AdController {
    void performClick(Bundle bundle);

    boolean recordImpression(Bundle bundle);

    void reportTouchEvent(Bundle bundle);

    void destroy();
}

class ItemOptions {
    String option;
}

class ConfigData {
    String id;
    Object source;
}

final class RequestParams {
    RequestParams(Context context) {
    }

    void setId(String id) {
    }

    void setSource(String source) {
    }

    void setOption(String option) {
    }

    void setEntry(String entry) {
    }
}

class NativeResponse {
    JSONObject json;
}

class JsonSource {
    String text;
    String type;
    JSONObject json;
    boolean trackWithDelay;
    NativeResponse nativeResponse;
}

class AdRequestInfo {
}

class RequestOptions {
}

final class EngineFactory {
    Gms create(Context context, AdRequestInfo request) {
        return new Gms();
    }
}

final class Gms {
    EngineHandler newHandler(String name, JsonConverter<JSONObject> in, JsonConverter<JSONObject> out) {
        return new EngineHandler();
    }
}

final class EngineHandler {
    ListenableFuture<JSONObject> handle(JSONObject json) {
        return FutureUtils.immediateFailedFuture(new UnsupportedOperationException("no ad engine"));
    }
}

interface JsonConverter<T> {
}

final class JsonConverters {
    static final JsonConverter<JSONObject> JSON_OBJECT = new JsonConverter<JSONObject>() {
    };
}

final class RequestBodyFunction implements AsyncTransform<Object, Object> {
    RequestBodyFunction(JsonResponseFetcher fetcher, RequestOptions options) {
    }

    @Override
    public ListenableFuture<?> apply(Object input) {
        return FutureUtils.immediate(new JSONObject());
    }
}

final class ResponseSource {
    ResponseSource(CacheStore store) {
    }
}

final class ResponseBody {
    static ResponseBody parse(Reader reader) {
        return new ResponseBody();
    }
}

final class ParsedResponse {
    ParsedResponse(ResponseSource source, ResponseBody body) {
    }
}

interface JsonAdapter<T> {
}

final class MapJsonAdapter implements JsonAdapter<Map<String, ?>> {
}

interface JsonWritable {
    void writeTo(JsonWriter writer) throws IOException;
}

interface LifecycleCallbacks {
    void onStart();

    void onStop();

    void onPause();

    void onResume();
}

interface PageLifecycle extends LifecycleCallbacks {
}

interface SessionTracker {
    void onStart();

    void onStop();
}

class LifecycleEvent {
}

interface LifecycleEventListener {
    void onStart();

    void onStop();

    void dispatchEvent(LifecycleEvent event);
}

final class LifecycleEventNotifier implements ListenerCall<LifecycleEventListener> {
    final LifecycleEvent event;

    LifecycleEventNotifier(LifecycleEvent event) {
        this.event = event;
    }

    @Override
    public void call(LifecycleEventListener listener) {
        listener.dispatchEvent(event);
    }
}

interface BundleReceiver {
    void onBundleReceived(String tag, Bundle bundle);
}

interface StateListener {
    void onStateChanged();
}

interface MeasurementService {
}

class BaseBinderStub {
    BaseBinderStub(String descriptor) {
    }
}

final class MeasurementServiceProxy implements MeasurementService {
    MeasurementServiceProxy(IBinder remote) {
    }
}

interface AdRequestHandler<T> {
    boolean canLoad(ServerRequest request, JsonSource source);

    AsyncResult<List<AsyncResult<T>>> load(ServerRequest request, JsonSource source);
}

class ServerRequest {
    Params params = new Params();

    static final class Params {
        Config config = new Config();
    }

    static final class Config {
        int adCount;
    }
}

final class EngineCache {
    AsyncResult<JsEngine> acquire() {
        return FutureUtils.immediateFailedFuture(new UnsupportedOperationException("no ad engine"));
    }

    void retain(AsyncResult<?> engine) {
    }

    void setSize(int size) {
    }
}

interface JsEngine {
    ListenableFuture<JSONObject> invoke(String name, JSONObject body);
}

interface Bindable<T> {
    void bind(T value);
}

interface LoadTracker {
    void start();
}

interface NativeAdComponent {
    LoadTracker getLoadTracker();

    Bindable<JsEngine> getEngineBinder();

    Bindable<AdWebView> getWebViewBinder();

    AdController getController();
}

interface AdComponent {
    EngineCache getEngineCache();

    NativeAdComponent createNativeAdComponent(AdContext context, NativeAdModule adModule, JsonModule jsonModule);

    AdLoaderBuilder loaderBuilder();
}

final class AdContext {
    AdContext(ServerRequest request, JsonSource source, Object extra) {
    }
}

final class NativeAdModule {
    NativeAdModule(AdModel model) {
    }
}

final class JsonModule {
    final JSONObject json;

    JsonModule(JSONObject json, JsEngine engine) {
        this.json = json;
    }

    JSONObject getJson() {
        return json;
    }
}

interface NativeAdModelLoader {
    AsyncResult<AdModel> load(ServerRequest request, JsonSource source, JSONObject json);
}

final class AdLoadException extends Exception {
    AdLoadException(int code) {
        super("ad load error " + code);
    }
}

interface SignalsService {
    void requestSignals(SignalsRequest request, SignalsCallback callback) throws RemoteException;
}

class SignalsRequest {
}

final class SignalsClient {
    SignalsClient(Context context, Looper looper, SignalsClientTask connection, SignalsClientTask failure) {
    }

    void connect() {
    }

    void disconnect() {
    }

    SignalsService getService() throws RemoteException {
        throw new RemoteException("no signals service");
    }
}

abstract class SignalsClientTask {
    final Object lock = new Object();
    final SettableFuture<java.io.InputStream> future = new SettableFuture<>();
    SignalsClient client;
    SignalsRequest request;
    boolean started;
    boolean connected;

    abstract void onConnected(Bundle bundle);

    void disconnect() {
        client.disconnect();
    }
}

final class SignalsCallback {
    SignalsCallback(RemoteSignalsClient client) {
    }
}

final class RemoteSignalsException extends Exception {
    RemoteSignalsException(int code) {
        super("remote signals error " + code);
    }
}

final class AdRuntime {
    static LooperProvider getLooperProvider() {
        return new LooperProvider();
    }

    static ErrorReporter getErrorReporter() {
        return new ErrorReporter();
    }

    static final class LooperProvider {
        Looper getLooper() {
            return Looper.getMainLooper();
        }
    }

    static final class ErrorReporter {
        void report(Throwable t, String where) {
            Log.e("Ads", where, t);
        }
    }
}

enum TaskStage {
    RENDERER
}

class ServerResponse {
}

class ImpressionInfo {
}

interface RendererFactory<T> {
}

final class TaskGraph {
    TaskChain begin(TaskStage stage, ListenableFuture<?> input) {
        return new TaskChain();
    }

    static final class TaskChain {
        TaskChain then(Object step) {
            return this;
        }

        TaskChain withTimeout(int amount, TimeUnit unit) {
            return this;
        }

        <T> ListenableFuture<T> build() {
            return FutureUtils.immediateFailedFuture(new UnsupportedOperationException("no renderer"));
        }
    }
}

interface RequestHandler {
    Object handle(RequestInfo requestInfo, JsonSource jsonSource, AdapterBinding binding);

    void handleAsync(RequestInfo requestInfo, JsonSource jsonSource, AdapterBinding binding);
}

class RequestInfo {
    Source source;

    static final class Source {
        Target target;
    }

    static final class Target {
        String id;
    }
}

final class CallbackHolder {
    CallbackHolder(JsonSource source) {
    }

    void setEventHandler(Object handler) {
    }
}

final class RequestConfig {
    RequestConfig(RequestInfo requestInfo, JsonSource source, String name) {
    }
}

final class SessionHost implements WebHost {
    SessionHost(AdapterBinding binding, CallbackHolder holder) {
    }
}

interface Session {
    Object getEventHandler();

    Object getListener();

    Object getResult();
}

interface SessionFactory {
    Session create(RequestConfig config, WebViewHolder holder);
}

interface SessionListener {
}

interface ListenerProxy {
    void setListener(SessionListener listener);
}

interface RemoteAdapter {
    void load(String type, String json, String targetId, ObjectWrapper view, LoadCallback callback, SessionListener listener);
}

final class LoadCallback {
    LoadCallback(SessionHandler handler, AdapterBinding binding, Object extra) {
    }
}

class HostConfig {
}

class LocalStore {
}

interface Task {
    void execute();
}

interface TypeFilter {
    boolean isKnownType(int i);
}

enum KnownType {
    ;

    static KnownType fromValue(int value) {
        for (KnownType t : values()) {
            if (t.ordinal() == value) {
                return t;
            }
        }
        return null;
    }
}

final class ProfileRegistry {
    static final ValueMap valueMap = new ValueMap();

    static final class ValueMap {
        Object findByNumber(int number) {
            return null;
        }
    }
}

interface Loader<T> {
}

class LoaderComponent {
    Loader<LoadedAd> loader() {
        return new Loader<LoadedAd>() {
        };
    }

    static final class Config {
    }
}

final class AdLoaderBuilder {
    void add(Object module) {
    }

    LoaderComponent build() {
        return new LoaderComponent();
    }
}

class RequestSpec {
    RequestOptions options;

    static final class Builder {
        RequestSpec build() {
            return new RequestSpec();
        }
    }
}

class SetModule {
    Set<ListenerWrapper<Item>> getItemListeners() {
        return Collections.emptySet();
    }

    Set<ListenerWrapper<AdListener>> provideListeners() {
        return Collections.emptySet();
    }
}

class AdEventModule {
}

class ListenerSource {
}

final class ConfigModule {
    ConfigModule(Object config) {
    }
}

final class ListenerModule {
    ListenerModule(ListenerSource source) {
    }
}

final class ExtrasModule {
    ExtrasModule(Object extras) {
    }
}

class ProviderModule {
    static Set<ListenerWrapper<AdEventListener>> provideListeners(TaskRunner runner, Executor executor) {
        return Collections.emptySet();
    }

    static Set<ListenerWrapper<Item>> buildSet(TaskRunner runner, Executor executor) {
        return Collections.emptySet();
    }
}

class ProvidersModule {
}

class Model {
}

interface Item {
}

final class ItemLoader implements Item {
    ItemLoader(Context context, ServiceConfig config, JsonSource source, CacheStore store) {
    }
}

class ServiceConfig {
}

final class Config {
    Config(ConfigSource source, Context context, CacheStore cache, ConfigLoader loader, ConfigOptions options,
           ConfigState state, ConfigParser parser, ConfigObserver observer) {
    }
}

class ConfigSource {
}

class ConfigLoader {
}

class ConfigOptions {
}

class ConfigState {
}

class ConfigObserver {
}

class ConfigParser {
    static Object parse(ConfigData data) {
        return data;
    }
}

class ContextModule {
    Context provideContext(Context context) {
        return context;
    }
}

final class OneShotListener {
    OneShotListener(JsonSource source, ListenerConfig config) {
    }
}

class ListenerConfig {
}

final class JsonDelegate {
    JsonDelegate(JsonSource source, JSONObject json) {
    }
}

class DataSource {
}

class Store {
}

final class DataManager {
    DataManager(DataSource source, Store store, Executor executor) {
    }
}

class NamedEntry {
}

final class EntryRegistry {
    EntryRegistry(Map<String, NamedEntry> entries) {
    }
}

class ModuleComponent {
}

class ComponentModule {
    ModuleComponent provideComponent() {
        return new ModuleComponent();
    }
}

class AdModelModule {
    AdModel provideAdModel() {
        return new AdModel();
    }
}

class Network {
}

final class ObjectHolder {
}

class ServiceModule {
}

interface ServiceInterface {
}

class ServiceImpl implements ServiceInterface {
    ServiceImpl(Context context, CacheStore cache, Executor executor, Config config) {
    }
}

final class ProvidedService {
}

final class BundleSignalSource {
    BundleSignalSource(Context context, ListenableFuture<Bundle> bundle, SignalConfig config, SignalSettings settings) {
    }
}

class SignalConfig {
}

class SignalSettings {
}

final class CompositeListener {
    CompositeListener(Set<ListenerWrapper<SessionListener>> listeners) {
    }
}

interface SourceHolder {
    Object provide();
}

interface Binding<T> {
}

class BoundModel {
}

interface TypedBinding<T> {
}

interface Producer<T> {
}

interface DeferredProducer<T> extends Producer<T> {
}

interface LookupSource<T> {
    Producer<T> findBinding(int kind, String key);
}

final class LookupResult {
    static Producer<LookupResult> from(Producer<?> producer) {
        return new Producer<LookupResult>() {
        };
    }
}

class HandlerTarget {
}

class ParentTarget {
}

class LookupConfig {
    Object getParentContext() {
        return null;
    }
}
