// Stand-in for the device's camera, which Robolectric, the app's host here, does not have. CameraX lets an
// app supply its camera implementation as a CameraXConfig.Provider named in the manifest (the meta-data
// DEFAULT_CONFIG_PROVIDER of androidx.camera.core.impl.MetadataHolderService, where camera-camera2 names its
// Camera2Config on a device). This one gives CameraX one back camera that films a picture the run provides:
// the image file (PNG or JPEG) named by the system property dravono.camera.image. While the camera is open,
// every image analysis gets that picture as a YUV_420_888 frame every FRAME_MS, and every still capture
// request gets it as a JPEG, at the picture's own size (the sensor's). Frames reach CameraX's own use cases
// through the ImageReaderProxyProvider option of the default use case configs, so the code's analyzers and
// capture callbacks run on them. Without the
// property the camera sends nothing, like one pointed at nothing.
package stubs.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.util.Range;
import android.util.Size;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraState;
import androidx.camera.core.CameraXConfig;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.ExposureState;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.ImageReaderProxyProvider;
import androidx.camera.core.ImmutableImageInfo;
import androidx.camera.core.UseCase;
import androidx.camera.core.ZoomState;
import androidx.camera.core.concurrent.CameraCoordinator;
import androidx.camera.core.impl.AttachedSurfaceInfo;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraControlInternal;
import androidx.camera.core.impl.CameraDeviceSurfaceManager;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ConstantObservable;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.EncoderProfilesProvider;
import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.Observable;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.Quirks;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.StreamSpec;
import androidx.camera.core.impl.StreamUseCase;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.camera.core.impl.SurfaceStreamSpecQueryResult;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.Timebase;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Hands CameraX a fake back camera whose frames come from an image file rather than a sensor.
 * Provider wires Factory, SurfaceManager and defaults into CameraXConfig, and defaults makes
 * ImageAnalysis and ImageCapture build Reader objects, which register themselves in READERS by
 * surface. While use cases are attached, Camera runs film on CLOCK to push a gray YUV Frame to
 * every YUV reader. Control pushes a JPEG Frame to the capture reader that a still request names.
 * Preview surfaces get no frames, and torch, focus, zoom and exposure calls succeed without any
 * effect.
 */
public final class CameraStandIn {
    public static final String IMAGE_PROPERTY = "dravono.camera.image";
    static final String CAMERA_ID = "0";
    static final long FRAME_MS = 300;
    static final Size SIZE = new Size(640, 480);

    /** Open readers by their surface: analysis readers get frames, capture readers get requested stills. */
    static final Map<Surface, Reader> READERS = new ConcurrentHashMap<>();
    /**
     * Frame ticks and still deliveries share this one daemon thread, so they run one at a time,
     * and the thread never keeps the JVM alive.
     */
    static final ScheduledExecutorService CLOCK = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "camera-stand-in");
        t.setDaemon(true);
        return t;
    });

    private CameraStandIn() { }

    /** Whether an image reader is still open: CameraX closes the analysis reader once its use case is unbound and the app has closed the last frame it got. */
    public static boolean readersOpen() {
        return !READERS.isEmpty();
    }

    /** The picture of the run, or null when none is given or it can't be read. */
    @Nullable
    static Bitmap picture() {
        String path = System.getProperty(IMAGE_PROPERTY);
        return path == null ? null : BitmapFactory.decodeFile(path);
    }

    /** The sensor's size: the picture's own, as a device films at its sensor's resolution (SIZE without a picture). */
    static Size size() {
        String path = System.getProperty(IMAGE_PROPERTY);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        if (path != null) BitmapFactory.decodeFile(path, bounds);
        return bounds.outWidth > 0 ? new Size(bounds.outWidth, bounds.outHeight) : SIZE;
    }

    /** Named by the manifest's MetadataHolderService meta-data; CameraX builds it by reflection. */
    public static final class Provider implements CameraXConfig.Provider {
        @NonNull
        @Override
        public CameraXConfig getCameraXConfig() {
            Camera camera = new Camera();
            return new CameraXConfig.Builder()
                    .setCameraFactoryProvider((context, threadConfig, selector, timeout, config, calculator) -> new Factory(camera))
                    .setDeviceSurfaceManagerProvider((context, manager, ids) -> new SurfaceManager())
                    .setUseCaseConfigFactoryProvider(context -> CameraStandIn::defaults)
                    .build();
        }
    }

    /** Default use case options: no-op option unpackers (no camera2 session to fill) and the frame readers. */
    static Config defaults(UseCaseConfigFactory.CaptureType type, int mode) {
        MutableOptionsBundle bundle = MutableOptionsBundle.create();
        bundle.insertOption(UseCaseConfig.OPTION_DEFAULT_SESSION_CONFIG, SessionConfig.defaultEmptySessionConfig());
        bundle.insertOption(UseCaseConfig.OPTION_DEFAULT_CAPTURE_CONFIG, new CaptureConfig.Builder().build());
        bundle.insertOption(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER, (size, config, builder) -> { });
        bundle.insertOption(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER, (config, builder) -> { });
        // The usage argument is ignored; each reader is an in-memory queue, and nothing is ever
        // drawn to its surface.
        ImageReaderProxyProvider readers = (width, height, format, maxImages, usage) -> new Reader(width, height, format, maxImages);
        if (type == UseCaseConfigFactory.CaptureType.IMAGE_ANALYSIS) {
            bundle.insertOption(ImageAnalysisConfig.OPTION_IMAGE_READER_PROXY_PROVIDER, readers);
        } else if (type == UseCaseConfigFactory.CaptureType.IMAGE_CAPTURE) {
            bundle.insertOption(ImageCaptureConfig.OPTION_IMAGE_READER_PROXY_PROVIDER, readers);
        }
        return OptionsBundle.from(bundle);
    }

    static final class Factory implements CameraFactory, CameraCoordinator {
        private final Camera camera;
        private int mode;

        Factory(Camera camera) { this.camera = camera; }

        @NonNull @Override public CameraInternal getCamera(@NonNull String id) { return camera; }
        @NonNull @Override public Set<String> getAvailableCameraIds() { return Collections.singleton(CAMERA_ID); }
        @NonNull @Override public CameraCoordinator getCameraCoordinator() { return this; }
        @Nullable @Override public Object getCameraManager() { return null; }
        @NonNull @Override public Observable<List<androidx.camera.core.CameraIdentifier>> getCameraPresenceSource() {
            return ConstantObservable.withValue(Collections.singletonList(androidx.camera.core.CameraIdentifier.create(CAMERA_ID)));
        }
        @Override public void onCameraIdsUpdated(@NonNull List<String> ids) { }
        @Override public void onCamerasUpdated(@NonNull List<String> ids) { }
        @NonNull @Override public List<List<CameraSelector>> getConcurrentCameraSelectors() { return Collections.emptyList(); }
        @NonNull @Override public List<CameraInfo> getActiveConcurrentCameraInfos() { return Collections.emptyList(); }
        @Override public void setActiveConcurrentCameraInfos(@NonNull List<CameraInfo> infos) { }
        @Nullable @Override public String getPairedConcurrentCameraId(@NonNull String id) { return null; }
        @Override public int getCameraOperatingMode() { return mode; }
        @Override public void setCameraOperatingMode(int mode) { this.mode = mode; }
        @Override public void addListener(@NonNull ConcurrentCameraModeListener listener) { }
        @Override public void removeListener(@NonNull ConcurrentCameraModeListener listener) { }
        @Override public void shutdown() { }
    }

    /** Every stream at the picture's size, every surface a YUV preview-size one. */
    static final class SurfaceManager implements CameraDeviceSurfaceManager {
        @NonNull @Override
        public SurfaceConfig transformSurfaceConfig(int mode, @NonNull String id, int format, @NonNull Size size, @NonNull StreamUseCase useCase) {
            // Every surface is reported as YUV at preview size, whatever format and size it asks
            // for, unlike a device, which answers from its table of supported combinations.
            return SurfaceConfig.create(SurfaceConfig.ConfigType.YUV, SurfaceConfig.ConfigSize.PREVIEW);
        }

        @NonNull @Override
        public SurfaceStreamSpecQueryResult getSuggestedStreamSpecs(int mode, @NonNull String id, @NonNull List<AttachedSurfaceInfo> attached,
                @NonNull Map<UseCaseConfig<?>, List<Size>> sizes, boolean stabilization, boolean video, boolean featureCombo, boolean maxFrameRate) {
            Map<UseCaseConfig<?>, StreamSpec> specs = new HashMap<>();
            Size size = size();
            for (UseCaseConfig<?> config : sizes.keySet()) specs.put(config, StreamSpec.builder(size).build());
            return new SurfaceStreamSpecQueryResult(specs, new HashMap<>(), 30);
        }

        @Override public void onCamerasUpdated(@NonNull List<String> ids) { }
    }

    /** The back camera: open while it has use cases, sending frames to the analysis readers meanwhile. */
    static final class Camera implements CameraInternal {
        final LiveDataObservable<State> state = new LiveDataObservable<>();
        final Info info = new Info();
        final Control control = new Control();
        private final Set<UseCase> attached = Collections.newSetFromMap(new ConcurrentHashMap<>());
        private java.util.concurrent.ScheduledFuture<?> frames;

        Camera() { state.postValue(State.CLOSED); }

        @Override public synchronized void open() {
            state.postValue(State.OPEN);
            info.state.postValue(CameraState.create(CameraState.Type.OPEN));
            // Frames come FRAME_MS apart, about three a second, far fewer than a device stream
            // delivers; the first one arrives FRAME_MS after opening.
            if (frames == null) frames = CLOCK.scheduleWithFixedDelay(this::film, FRAME_MS, FRAME_MS, TimeUnit.MILLISECONDS);
        }

        @Override public synchronized void close() {
            if (frames != null) frames.cancel(false);
            frames = null;
            state.postValue(State.CLOSED);
            info.state.postValue(CameraState.create(CameraState.Type.CLOSED));
        }

        /** One frame of the picture to each analysis reader. */
        private void film() {
            // The file is decoded again on every tick, so changing the file or the property during
            // a run changes the next frame.
            Bitmap picture = picture();
            if (picture == null) return;
            for (Reader reader : READERS.values()) {
                try {
                    // Only YUV readers get frames here; JPEG capture readers wait for still
                    // requests, and any other surface, such as a preview's, gets nothing.
                    if (reader.format == ImageFormat.YUV_420_888) reader.offer(Frame.yuv(picture, TagBundle.emptyBundle()));
                } catch (RuntimeException e) {
                    // a reader whose use case is going away: the next frame goes to the readers left
                    reader.close();
                }
            }
        }

        @NonNull @Override public ListenableFuture<Void> release() {
            close();
            state.postValue(State.RELEASED);
            return Futures.immediateFuture(null);
        }
        @NonNull @Override public Observable<State> getCameraState() { return state; }
        /** Like a device's camera, this one opens when use cases are attached and closes with the last one. */
        @Override public void attachUseCases(@NonNull Collection<UseCase> useCases) {
            for (UseCase useCase : useCases) if (attached.add(useCase)) { useCase.onSessionStart(); useCase.onCameraControlReady(); }
            if (!attached.isEmpty()) open();
        }
        @Override public void detachUseCases(@NonNull Collection<UseCase> useCases) {
            for (UseCase useCase : useCases) if (attached.remove(useCase)) useCase.onSessionStop();
            if (attached.isEmpty()) close();
        }
        @NonNull @Override public CameraControlInternal getCameraControlInternal() { return control; }
        @NonNull @Override public CameraInfoInternal getCameraInfoInternal() { return info; }
        @Override public void onUseCaseActive(@NonNull UseCase useCase) { }
        @Override public void onUseCaseInactive(@NonNull UseCase useCase) { }
        @Override public void onUseCaseUpdated(@NonNull UseCase useCase) { }
        @Override public void onUseCaseReset(@NonNull UseCase useCase) { }
    }

    static final class Info implements CameraInfoInternal {
        final MutableLiveData<CameraState> state = new MutableLiveData<>(CameraState.create(CameraState.Type.CLOSED));

        @Override public int getLensFacing() { return CameraSelector.LENS_FACING_BACK; }
        @NonNull @Override public String getCameraId() { return CAMERA_ID; }
        /**
         * A bare Object stands in for CameraCharacteristics, so code that casts it to Camera2's
         * characteristics fails with a ClassCastException here.
         */
        @NonNull @Override public Object getCameraCharacteristics() { return new Object(); }
        @Nullable @Override public Object getPhysicalCameraCharacteristics(@NonNull String id) { return null; }
        @Override public void addSessionCaptureCallback(@NonNull Executor executor, @NonNull CameraCaptureCallback callback) { }
        @Override public void removeSessionCaptureCallback(@NonNull CameraCaptureCallback callback) { }
        @NonNull @Override public Quirks getCameraQuirks() { return new Quirks(new ArrayList<>()); }
        @NonNull @Override public EncoderProfilesProvider getEncoderProfilesProvider() { return EncoderProfilesProvider.EMPTY; }
        @NonNull @Override public Timebase getTimebase() { return Timebase.UPTIME; }
        @NonNull @Override public Set<Integer> getSupportedOutputFormats() {
            return new HashSet<>(List.of(ImageFormat.YUV_420_888, ImageFormat.JPEG, ImageFormat.PRIVATE));
        }
        @NonNull @Override public List<Size> getSupportedResolutions(int format) { return Collections.singletonList(size()); }
        @NonNull @Override public List<Size> getSupportedHighResolutions(int format) { return Collections.emptyList(); }
        @NonNull @Override public Set<DynamicRange> getSupportedDynamicRanges() { return Collections.singleton(DynamicRange.SDR); }
        @Override public boolean isHighSpeedSupported() { return false; }
        @NonNull @Override public Set<Range<Integer>> getSupportedHighSpeedFrameRateRanges() { return Collections.emptySet(); }
        @NonNull @Override public Set<Range<Integer>> getSupportedHighSpeedFrameRateRangesFor(@NonNull Size size) { return Collections.emptySet(); }
        @NonNull @Override public List<Size> getSupportedHighSpeedResolutions() { return Collections.emptyList(); }
        @NonNull @Override public List<Size> getSupportedHighSpeedResolutionsFor(@NonNull Range<Integer> range) { return Collections.emptyList(); }
        @NonNull @Override public Rect getSensorRect() { Size size = size(); return new Rect(0, 0, size.getWidth(), size.getHeight()); }
        @Override public boolean isPreviewStabilizationSupported() { return false; }
        @Override public boolean isVideoStabilizationSupported() { return false; }
        @Override public int getSensorRotationDegrees() { return 0; }
        @Override public int getSensorRotationDegrees(int relativeRotation) { return 0; }
        @Override public boolean hasFlashUnit() { return false; }
        /**
         * Torch state is always 0 and the zoom LiveData never gets a value, so zoom observers are
         * never called, where a device camera reports both.
         */
        @NonNull @Override public LiveData<Integer> getTorchState() { return new MutableLiveData<>(0); }
        @NonNull @Override public LiveData<ZoomState> getZoomState() { return new MutableLiveData<>(); }
        @NonNull @Override public ExposureState getExposureState() {
            return new ExposureState() {
                @Override public int getExposureCompensationIndex() { return 0; }
                @NonNull @Override public Range<Integer> getExposureCompensationRange() { return new Range<>(0, 0); }
                @NonNull @Override public android.util.Rational getExposureCompensationStep() { return android.util.Rational.ZERO; }
                @Override public boolean isExposureCompensationSupported() { return false; }
            };
        }
        @NonNull @Override public LiveData<CameraState> getCameraState() { return state; }
        /**
         * Reports the fake implementation type, where a device running camera-camera2 reports the
         * Camera2 type.
         */
        @NonNull @Override public String getImplementationType() { return IMPLEMENTATION_TYPE_FAKE; }
        @NonNull @Override public CameraSelector getCameraSelector() { return CameraSelector.DEFAULT_BACK_CAMERA; }
    }

    /** Takes still capture requests: each gets the picture as a JPEG on the request's capture reader. */
    static final class Control implements CameraControlInternal {
        private int flashMode;
        private boolean zslDisabled;

        @NonNull @Override
        public ListenableFuture<List<Void>> submitStillCaptureRequests(@NonNull List<CaptureConfig> configs, int captureMode, int flashType) {
            // captureMode and flashType are ignored, and the returned future completes at once,
            // before CLOCK has put the JPEG on the reader.
            Bitmap picture = picture();
            if (picture == null) return Futures.immediateFailedFuture(new IllegalStateException("no picture: set " + IMAGE_PROPERTY));
            List<Void> done = new ArrayList<>();
            for (CaptureConfig config : configs) {
                for (DeferrableSurface surface : config.getSurfaces()) {
                    Reader reader = READERS.get(surfaceOf(surface));
                    // A surface whose future is not done yet, or one that belongs to no Reader, is
                    // skipped without an error, so that request never gets an image.
                    if (reader != null) CLOCK.execute(() -> reader.offer(Frame.jpeg(picture, config.getTagBundle())));
                }
                done.add(null);
            }
            return Futures.immediateFuture(done);
        }

        @Nullable
        private static Surface surfaceOf(DeferrableSurface surface) {
            try {
                return surface.getSurface().isDone() ? surface.getSurface().get() : null;
            } catch (Exception e) {
                return null;
            }
        }

        @Override public int getFlashMode() { return flashMode; }
        @Override public void setFlashMode(int flashMode) { this.flashMode = flashMode; }
        @Override public void addZslConfig(@NonNull SessionConfig.Builder builder) { }
        @Override public void clearZslConfig() { }
        @Override public void setZslDisabledByUserCaseConfig(boolean disabled) { zslDisabled = disabled; }
        @Override public boolean isZslDisabledByByUserCaseConfig() { return zslDisabled; }
        @NonNull @Override public SessionConfig getSessionConfig() { return SessionConfig.defaultEmptySessionConfig(); }
        @Override public void addInteropConfig(@NonNull Config config) { }
        @Override public void clearInteropConfig() { }
        @NonNull @Override public Config getInteropConfig() { return OptionsBundle.emptyBundle(); }
        /**
         * Torch, focus, zoom and exposure requests all succeed at once and change nothing; an
         * exposure index outside the reported 0..0 range is also accepted and echoed back.
         */
        @NonNull @Override public ListenableFuture<Void> enableTorch(boolean torch) { return Futures.immediateFuture(null); }
        @NonNull @Override public ListenableFuture<FocusMeteringResult> startFocusAndMetering(@NonNull FocusMeteringAction action) {
            return Futures.immediateFuture(FocusMeteringResult.emptyInstance());
        }
        @NonNull @Override public ListenableFuture<Void> cancelFocusAndMetering() { return Futures.immediateFuture(null); }
        @NonNull @Override public ListenableFuture<Void> setZoomRatio(float ratio) { return Futures.immediateFuture(null); }
        @NonNull @Override public ListenableFuture<Void> setLinearZoom(float zoom) { return Futures.immediateFuture(null); }
        @NonNull @Override public ListenableFuture<Integer> setExposureCompensationIndex(int index) { return Futures.immediateFuture(index); }
    }

    /** An image reader that holds the frames the camera offers it, at most maxImages. */
    static final class Reader implements ImageReaderProxy {
        final int width, height, format, maxImages;
        final Surface surface = new Surface(new SurfaceTexture(false));
        private final java.util.ArrayDeque<ImageProxy> queue = new java.util.ArrayDeque<>();
        private OnImageAvailableListener listener;
        private Executor executor;

        Reader(int width, int height, int format, int maxImages) {
            this.width = width;
            this.height = height;
            this.format = format;
            this.maxImages = maxImages;
            READERS.put(surface, this);
        }

        void offer(ImageProxy frame) {
            OnImageAvailableListener l;
            Executor e;
            synchronized (this) {
                // Only frames still waiting in the queue count toward maxImages, because acquired
                // frames leave it, whereas on a real ImageReader acquired images count toward that
                // limit. A frame that arrives with no listener set, or with a full queue, is
                // closed and dropped.
                if (listener == null || queue.size() >= maxImages) { frame.close(); return; }
                queue.add(frame);
                l = listener;
                e = executor;
            }
            e.execute(() -> l.onImageAvailable(this));
        }

        @Nullable @Override public synchronized ImageProxy acquireLatestImage() {
            ImageProxy last = queue.pollLast();
            while (!queue.isEmpty()) queue.poll().close();
            return last;
        }
        @Nullable @Override public synchronized ImageProxy acquireNextImage() { return queue.poll(); }
        @Override public synchronized void close() {
            READERS.remove(surface);
            while (!queue.isEmpty()) queue.poll().close();
            listener = null;
        }
        @Override public int getHeight() { return height; }
        @Override public int getWidth() { return width; }
        @Override public int getImageFormat() { return format; }
        @Override public int getMaxImages() { return maxImages; }
        @Nullable @Override public Surface getSurface() { return surface; }
        @Override public synchronized void setOnImageAvailableListener(@NonNull OnImageAvailableListener listener, @NonNull Executor executor) {
            this.listener = listener;
            this.executor = executor;
        }
        @Override public synchronized void clearOnImageAvailableListener() { listener = null; }
    }

    /** One frame: the picture as YUV_420_888 planes or as one JPEG plane, also as an android.media.Image. */
    static final class Frame implements ImageProxy {
        final int format, width, height;
        final Plane[] planes;
        final ImageInfo info;
        Rect crop;

        Frame(int format, int width, int height, Plane[] planes, TagBundle tags) {
            this.format = format;
            this.width = width;
            this.height = height;
            this.planes = planes;
            this.crop = new Rect(0, 0, width, height);
            this.info = ImmutableImageInfo.create(tags, System.nanoTime(), 0, new android.graphics.Matrix(), 0);
        }

        static Frame yuv(Bitmap picture, TagBundle tags) {
            // Width and height are cut to even numbers (641x481 gives 640x480) so that each chroma
            // plane is exactly a quarter of the luma plane. Luma uses the BT.601 weights, so pure
            // red 255 gives 299*255/1000 = 76. Both chroma planes are flat 128, which makes every
            // frame gray, unlike a color sensor's.
            int w = picture.getWidth() & ~1, h = picture.getHeight() & ~1;
            int[] argb = new int[w * h];
            picture.getPixels(argb, 0, w, 0, 0, w, h);
            byte[] y = new byte[w * h];
            for (int i = 0; i < argb.length; i++) {
                int c = argb[i];
                y[i] = (byte) ((299 * ((c >> 16) & 0xff) + 587 * ((c >> 8) & 0xff) + 114 * (c & 0xff)) / 1000);
            }
            byte[] chroma = new byte[w / 2 * (h / 2)];
            java.util.Arrays.fill(chroma, (byte) 128);
            return new Frame(ImageFormat.YUV_420_888, w, h, new Plane[]{
                    new Plane(y, w, 1), new Plane(chroma.clone(), w / 2, 1), new Plane(chroma, w / 2, 1)}, tags);
        }

        static Frame jpeg(Bitmap picture, TagBundle tags) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            picture.compress(Bitmap.CompressFormat.JPEG, 95, out);
            return new Frame(ImageFormat.JPEG, picture.getWidth(), picture.getHeight(), new Plane[]{new Plane(out.toByteArray(), 0, 0)}, tags);
        }

        /**
         * Closing a frame frees nothing and it stays readable, whereas a device's closed image
         * hands its buffer back to the reader.
         */
        @Override public void close() { }
        @NonNull @Override public Rect getCropRect() { return crop; }
        @Override public void setCropRect(@Nullable Rect rect) { crop = rect == null ? new Rect(0, 0, width, height) : rect; }
        @Override public int getFormat() { return format; }
        @Override public int getHeight() { return height; }
        @Override public int getWidth() { return width; }
        @NonNull @Override public PlaneProxy[] getPlanes() { return planes; }
        @NonNull @Override public ImageInfo getImageInfo() { return info; }

        @Override public android.media.Image getImage() {
            return new android.media.Image() {
                @Override public int getFormat() { return format; }
                @Override public int getWidth() { return width; }
                @Override public int getHeight() { return height; }
                @Override public long getTimestamp() { return info.getTimestamp(); }
                @Override public int getTransform() { return 0; }
                @Override public int getScalingMode() { return 0; }
                @Override public Plane[] getPlanes() {
                    Plane[] out = new Plane[planes.length];
                    for (int i = 0; i < planes.length; i++) {
                        Frame.Plane p = planes[i];
                        out[i] = new Plane() {
                            @Override public int getRowStride() { return p.getRowStride(); }
                            @Override public int getPixelStride() { return p.getPixelStride(); }
                            @Override public ByteBuffer getBuffer() { return p.getBuffer(); }
                        };
                    }
                    return out;
                }
                @Override public void close() { }
            };
        }

        static final class Plane implements PlaneProxy {
            final byte[] data;
            final int rowStride, pixelStride;

            Plane(byte[] data, int rowStride, int pixelStride) {
                this.data = data;
                this.rowStride = rowStride;
                this.pixelStride = pixelStride;
            }

            @Override public int getRowStride() { return rowStride; }
            @Override public int getPixelStride() { return pixelStride; }
            @NonNull @Override public ByteBuffer getBuffer() { return ByteBuffer.wrap(data); }
        }
    }
}
