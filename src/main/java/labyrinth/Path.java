package labyrinth;

/** Modelliert den Weg, den Neko durch eine Zelle genommen hat: die Seiten,
 * über die er die Zelle betreten oder verlassen hat.
 */
class Path {
    /**
     * gehe sets these flags in both cells of a step: a right in one cell pairs with a left in the
     * cell to its right.
     */
    private boolean left, right, up, down;

    /** Erzeuge neuen Weg, der die Zelle an den angegebenen Seiten berührt. */
    Path(boolean left, boolean right, boolean up, boolean down) {
        this.left = left;
        this.right = right;
        this.up = up;
        this.down = down;
    }

    public boolean getLeft() {
        return left;
    }

    public boolean getRight() {
        return right;
    }

    public boolean getUp() {
        return up;
    }

    public boolean getDown() {
        return down;
    }

    public void setLeft(boolean left) {
        this.left = left;
    }

    public void setRight(boolean right) {
        this.right = right;
    }

    public void setUp(boolean up) {
        this.up = up;
    }

    public void setDown(boolean down) {
        this.down = down;
    }

    /** Lösche den Weg an allen vier Seiten.
     */
    public void reset() {
        left = right = up = down = false;
    }
}
