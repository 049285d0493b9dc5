package labyrinth;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class TonTest {

    @Test
    public void spieltMiauBisZumEnde() throws Exception {
        Ton ton = new Ton("miau.wav");
        for (int i = 0; i < 2; i++) {
            long start = System.nanoTime();
            ton.play(true);
            assertTrue((System.nanoTime() - start) / 1_000_000 >= 450);
        }
    }

    @Test
    public void fehlendeDateiMeldetFehlerUndBleibtStumm() throws Exception {
        PrintStream err = System.err;
        ByteArrayOutputStream meldung = new ByteArrayOutputStream();
        System.setErr(new PrintStream(meldung, true, "UTF-8"));
        try {
            Ton ton = new Ton("fehlt.wav");
            ton.play(true);
        } finally {
            System.setErr(err);
        }
        assertTrue(meldung.toString("UTF-8").contains("/labyrinth/fehlt.wav"));
    }
}
