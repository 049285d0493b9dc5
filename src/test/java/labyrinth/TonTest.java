/*
 * Tests Ton from the outside. It checks that play(true) lasts long enough twice in a row, that a
 * missing file is reported on System.err with its resource path, and that loading from a jar
 * reports nothing. fehlerBeim captures what one step writes to System.err.
 */
package labyrinth;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

public class TonTest {

    @Test
    public void spieltMiauBisZumEnde() throws Exception {
        Ton ton = new Ton("miau.wav");
        for (int i = 0; i < 2; i++) {
            long start = System.nanoTime();
            // play(true) must block for at least 450 ms, and the second pass shows the same Ton
            // plays again.
            ton.play(true);
            assertTrue((System.nanoTime() - start) / 1_000_000 >= 450);
        }
    }

    @Test
    public void fehlendeDateiMeldetFehlerUndBleibtStumm() throws Throwable {
        String meldung = fehlerBeim(() -> new Ton("fehlt.wav").play(true));
        // The report gives the name resolved under the labyrinth package folder.
        assertTrue(meldung.contains("/labyrinth/fehlt.wav"));
    }

    @Test
    public void laedtMiauAusEinemJar() throws Throwable {
        Path jar = Files.createTempFile("ton", ".jar");
        jar.toFile().deleteOnExit();
        try (JarOutputStream out = new JarOutputStream(Files.newOutputStream(jar))) {
            for (String name : new String[] {"Ton.class", "miau.wav"}) {
                out.putNextEntry(new JarEntry("labyrinth/" + name));
                Ton.class.getResourceAsStream(name).transferTo(out);
            }
        }
        // With a null parent, labyrinth.Ton comes only from the jar; setAccessible lets the test
        // call its constructor from this other loader.
        try (URLClassLoader loader = new URLClassLoader(new URL[] {jar.toUri().toURL()}, null)) {
            Constructor<?> ton = loader.loadClass("labyrinth.Ton").getDeclaredConstructor(String.class);
            ton.setAccessible(true);
            assertEquals("", fehlerBeim(() -> ton.newInstance("miau.wav")));
        }
    }

    /**
     * Swaps System.err for a UTF-8 buffer and restores it in finally, even if the step throws.
     */
    private static String fehlerBeim(ThrowingRunnable schritt) throws Throwable {
        PrintStream err = System.err;
        ByteArrayOutputStream meldung = new ByteArrayOutputStream();
        System.setErr(new PrintStream(meldung, true, "UTF-8"));
        try {
            schritt.run();
        } finally {
            System.setErr(err);
        }
        return meldung.toString("UTF-8");
    }
}
