package com.evravan.jewelflowpro;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import stub.StubServer;

/**
 * Runs the stub server where the app's server_url points, on a copy of stubs/data that a test may
 * change, and waits on the main looper for the app's answers.
 */
public class StubSupport {
    static StubServer server;
    static Path data;

    static void start() throws IOException {
        Path source = Paths.get("stubs/data");
        data = Files.createTempDirectory("stub-data");
        try (Stream<Path> files = Files.walk(source)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path target = data.resolve(source.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(file, target);
                }
            }
        }
        URI uri = URI.create(RuntimeEnvironment.getApplication().getString(R.string.server_url));
        server = new StubServer(uri.getHost(), uri.getPort(), data);
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    static void stop() {
        server.stop();
    }

    /**
     * Replaces text in a file of the stub's data, such as a rate in live_rates.json.
     */
    static void edit(String file, String from, String to) throws IOException {
        Path path = data.resolve(file);
        Files.writeString(path, Files.readString(path).replace(from, to));
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for the app");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }
}
