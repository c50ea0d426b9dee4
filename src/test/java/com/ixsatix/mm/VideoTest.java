package com.ixsatix.mm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.ixsatix.mm.databinding.ActivityMainBinding;
import com.ixsatix.mm.fakemedia.EncoderInputSurfaceShadows;
import com.ixsatix.mm.page.CameraManager;
import com.ixsatix.mm.page.MainActivity;
import com.ixsatix.mm.page.user.PersonCenterActivity;
import com.ixsatix.mm.page.video.VideoPreviewActivity;
import com.ixsatix.mm.page.video.VideoRecord;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/**
 * Video mode: the render thread draws through Robolectric's EGL and GLES20 fakes into the encoder
 * stand-in (fakemedia), AudioRecord gives Robolectric's silence, and Robolectric's MediaMuxer
 * writes the samples one after another, not an MP4 container; the preview's player is
 * Robolectric's MediaPlayer shadow.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi",
        shadows = {EncoderInputSurfaceShadows.Codec.class, EncoderInputSurfaceShadows.Egl.class})
public class VideoTest {
    @After
    public void closeApp() throws Exception {
        AppHost.closeApp();
    }

    /** 视频, then the phone shows the GL surface view. */
    private static ActivityMainBinding videoMode(int freeCount) throws InterruptedException {
        MainActivity screen = AppHost.agreedCameraScreen();
        Host.freeCount(freeCount);
        ActivityMainBinding b = screen.getBinding();
        b.tvTakeVideo.performClick();
        Host.settle();
        assertEquals(View.VISIBLE, b.cameraOnTextureSurfaceView.getVisibility());
        // encoders that hand each input on as it came: a 2 KB frame per swap, silence as audio
        ShadowMediaCodec.addEncoder("video/avc", new ShadowMediaCodec.CodecConfig(64 * 1024, 64 * 1024, (in, out) -> out.put(in)));
        ShadowMediaCodec.addEncoder("audio/mp4a-latm", new ShadowMediaCodec.CodecConfig(32 * 1024, 32 * 1024, (in, out) -> out.put(in)));
        AppHost.composeSurface(b.cameraOnTextureSurfaceView);
        AppHost.vsyncs(5);   // the preview runs before the shutter is touched
        return b;
    }

    private static int count(byte[] data, byte[] pattern) {
        int n = 0;
        outer:
        for (int i = 0; i + pattern.length <= data.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            n++;
        }
        return n;
    }

    @Test
    public void recordPauseResumeStopThenPreviewSaveAndRetake() throws Exception {
        ActivityMainBinding b = videoMode(3);
        b.ivTakeCamera.performClick();
        Host.waitUntil("recording", () -> b.takeVideoContainer.getVisibility() == View.VISIBLE);
        AppHost.vsyncs(70);
        b.recordLl.performClick();
        assertEquals("继续", b.tvRecord.getText().toString());
        AppHost.vsyncs(5);
        int whilePaused = EncoderInputSurfaceShadows.framesQueued;
        AppHost.vsyncs(65);   // a second and more: the button takes one tap a second
        assertEquals("no frame is encoded while paused", whilePaused, EncoderInputSurfaceShadows.framesQueued);
        b.recordLl.performClick();
        assertEquals("暂停", b.tvRecord.getText().toString());
        AppHost.vsyncs(20);
        String shown = b.ivRecordTime.getText().toString();   // 90 vsyncs of at least 15 ms recorded
        assertTrue(shown, shown.matches("00:0[1-4]"));
        File movie = VideoRecord.INSTANCE.getFile();
        assertTrue(movie.getParentFile().getPath().endsWith("Movies"));

        b.ivTakeingVideo.performClick();
        assertEquals("停止录制", Host.lastToast());
        Thread.sleep(300);   // the encoder's thread drains to the end of the stream
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(movie.getPath(), started.getStringExtra("data"));

        byte[] data = Files.readAllBytes(movie.toPath());
        int videoSamples = count(data, new byte[]{0, 0, 1, 0x65});
        assertTrue("video samples " + videoSamples, videoSamples >= 45);
        assertTrue("audio besides " + videoSamples + " video samples in " + data.length, data.length > videoSamples * 2048L);

        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(movie.getPath()), new ShadowMediaPlayer.MediaInfo(1300, 0));
        VideoPreviewActivity preview = AppHost.startedActivity(VideoPreviewActivity.class).get();
        Host.settle();
        preview.findViewById(R.id.iv_sure).performClick();
        Host.settle();
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction())).reduce((x, y) -> y).get();
        assertEquals(movie.getPath(), scan.getData().getPath());
        assertEquals("保存成功", Host.lastToast());
        assertTrue(preview.isFinishing());

        // retake on the same recording: the file goes
        VideoPreviewActivity again = Robolectric.buildActivity(VideoPreviewActivity.class, started).setup().get();
        again.findViewById(R.id.tv_rephotograph).performClick();
        Host.settle();
        assertFalse(movie.exists());
        assertTrue(again.isFinishing());
    }

    @Test
    public void spentCountOpensTheBuyRouteAndRecordsNothingThenBackToPhoto() throws Exception {
        ActivityMainBinding b = videoMode(0);
        b.ivTakeCamera.performClick();
        Host.waitUntil("the buy route", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent buy = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PersonCenterActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals("thirdLoginBuyVIP", buy.getStringExtra("extra"));
        AppHost.vsyncs(5);
        assertEquals(View.GONE, b.takeVideoContainer.getVisibility());
        File unused = VideoRecord.INSTANCE.getFile();
        assertEquals(0, unused.length());
        // back from that page the phone shows the surface anew: the unused recorder and its file go
        AppHost.composeSurface(b.cameraOnTextureSurfaceView);
        Host.waitUntil("the unused file removed", () -> !unused.exists());

        File made = VideoRecord.INSTANCE.getFile();   // the new surface's recorder, never used
        b.tvTakePhoto.performClick();   // 拍照: back to photo mode
        Host.settle();
        Host.waitUntil("no empty video file left", () -> !made.exists());
        assertEquals(View.VISIBLE, b.viewFinder.getVisibility());
        assertEquals(View.GONE, b.cameraOnTextureSurfaceView.getVisibility());
        assertEquals(0, CameraManager.INSTANCE.getCameraType());
    }
}
