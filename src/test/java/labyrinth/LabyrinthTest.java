package labyrinth;

import static org.junit.Assert.*;

import aufgabe.NekoRennt;
import java.awt.Window;
import java.util.ArrayDeque;
import java.util.Deque;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import org.junit.Test;

public class LabyrinthTest {

    @Test
    public void startOeffnetFensterMitLabyrinth() {
        NekoRennt n = new NekoRennt();
        Window w = SwingUtilities.getWindowAncestor(n.l);
        try {
            assertTrue(w.isShowing());
            assertEquals("Neko rennt", ((JFrame) w).getTitle());
            assertEquals(20, n.l.cells.length);
            assertEquals(18, n.l.cells[0].length);
        } finally {
            w.dispose();
        }
    }

    @Test
    public void labyrinthIstPerfekt() {
        Labyrinth l = new Labyrinth(1000, 900, 20, () -> { });
        int sp = l.cells.length, ze = l.cells[0].length, oeffnungen = 0;
        for (int x = 0; x < sp; x++)
            for (int y = 0; y < ze; y++) {
                Cell c = l.cells[x][y];
                if (x + 1 < sp) {
                    assertEquals(c.right, l.cells[x + 1][y].left);
                    if (!c.right) oeffnungen++;
                }
                if (y + 1 < ze) {
                    assertEquals(c.bottom, l.cells[x][y + 1].top);
                    if (!c.bottom) oeffnungen++;
                }
                assertTrue(x > 0 || c.left);
                assertTrue(y > 0 || c.top);
                assertTrue(y + 1 < ze || c.bottom);
                assertEquals(x + 1 == sp && y + 1 == ze, c.exit);
                assertTrue(x + 1 < sp || c.right != c.exit);
            }
        assertEquals(sp * ze - 1, oeffnungen);
        // Von links oben aus ist jede Zelle erreichbar
        boolean[][] erreicht = new boolean[sp][ze];
        Deque<int[]> offen = new ArrayDeque<>();
        offen.push(new int[] {0, 0});
        int anzahl = 0;
        while (!offen.isEmpty()) {
            int[] p = offen.pop();
            int x = p[0], y = p[1];
            if (erreicht[x][y]) continue;
            erreicht[x][y] = true;
            anzahl++;
            Cell c = l.cells[x][y];
            if (!c.left) offen.push(new int[] {x - 1, y});
            if (!c.top) offen.push(new int[] {x, y - 1});
            if (!c.bottom) offen.push(new int[] {x, y + 1});
            if (!c.right && !c.exit) offen.push(new int[] {x + 1, y});
        }
        assertEquals(sp * ze, anzahl);
    }
}
