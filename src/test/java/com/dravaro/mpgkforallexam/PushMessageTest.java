/*
 * Hands data messages straight to the app's FirebaseMessagingService subclass, found through the
 * manifest, and checks the notification it posts. Before each test a local HttpServer starts and
 * serves a 40 by 30 PNG, so a downloaded picture can be recognised by its size. Stopping the
 * server early shows that the notification still posts without the picture. receive builds the
 * service and passes a bundle holding the title text, picture address and target screen. It then
 * returns notification id 0 from Robolectric's NotificationManager shadow.
 */
package com.dravaro.mpgkforallexam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * A data message handed to the service that the manifest registers for FCM's messaging event.
 * The picture comes from an HTTP server of the test's own on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PushMessageTest {
    /**
     * Started before each test and stopped after it; the second test stops it early.
     */
    private HttpServer server;

    @Before
    public void servePicture() throws Exception {
        // The PNG is built in memory with ImageIO, so its 40 by 30 size is known exactly.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
        // Port 0 lets the system choose a free port, and the tests read the actual port back from
        // getAddress. A backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/picture.png", exchange -> {
            // The declared length equals the byte count, so the client reads exactly the image.
            exchange.sendResponseHeaders(200, png.size());
            // Closing the body stream ends the exchange, which lets the client's read finish.
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(png.toByteArray());
            }
        });
        server.start();
    }

    @After
    public void stop() {
        // A delay of 0 stops the server at once. Calling stop on a server already stopped in the
        // second test runs here as well.
        server.stop(0);
    }

    private Notification receive(String image, String target) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Services are resolved by the messaging action within this package. Exactly one must
        // match, so the test follows the manifest and not a fixed class name.
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        assertEquals(1, services.size());
        // asSubclass fails at once if the registered class is not a FirebaseMessagingService.
        // create() runs its onCreate.
        FirebaseMessagingService service = (FirebaseMessagingService) Robolectric.buildService(
                Class.forName(services.get(0).serviceInfo.name).asSubclass(FirebaseMessagingService.class))
                .create().get();
        Bundle data = new Bundle();
        // "from" sets the sender that the RemoteMessage reports.
        data.putString("from", "123456");
        data.putString("message", "New questions added");
        // May be null, as the third test passes.
        data.putString("image", image);
        data.putString("AnotherActivity", target);
        // Called directly on the test thread. The notification is read as soon as this call
        // returns.
        service.onMessageReceived(new RemoteMessage(data));
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
    }

    @Test
    public void messagePostsANotificationWithTheDownloadedPicture() throws Exception {
        // The address uses the port the server actually bound.
        Notification notification = receive("http://127.0.0.1:" + server.getAddress().getPort() + "/picture.png", "MpGkList");
        assertEquals("New questions added", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        Bitmap picture = notification.extras.getParcelable(Notification.EXTRA_PICTURE);
        // The same 40 by 30 size shows that the served picture is attached as the big picture.
        assertEquals(40, picture.getWidth());
        assertEquals(30, picture.getHeight());
        // The large icon is built from the same downloaded picture, so its width is also 40.
        assertEquals(40, notification.getLargeIcon().loadDrawable(RuntimeEnvironment.getApplication()).getIntrinsicWidth());
        // Auto-cancel makes the notification go away when it is tapped.
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // The tap opens MainActivity and carries the target name as an extra. It does not open the
        // target screen directly.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("MpGkList", open.getStringExtra("AnotherActivity"));
    }

    @Test
    public void anUnansweredPictureStillPostsTheNotificationWithoutIt() throws Exception {
        // With the server down the download fails, yet a notification must still post, with
        // neither a picture nor a large icon.
        server.stop(0);
        Notification notification = receive("http://127.0.0.1:" + server.getAddress().getPort() + "/picture.png", "MpGkList");
        assertEquals("New questions added", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertNull(notification.extras.getParcelable(Notification.EXTRA_PICTURE));
        assertNull(notification.getLargeIcon());
    }

    @Test
    public void aSecondMessageOpensItsOwnTarget() throws Exception {
        // A null image skips the download. Both messages land on notification id 0, so the second
        // replaces the first. The check catches a target extra that is stale, carried over from
        // the first message's PendingIntent.
        receive(null, "MpGkList");
        Notification second = receive(null, "MainActivity");
        assertEquals("MainActivity", shadowOf(second.contentIntent).getSavedIntent().getStringExtra("AnotherActivity"));
    }
}
