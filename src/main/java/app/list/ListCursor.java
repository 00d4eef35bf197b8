/*
 * Holds a list together with an index and a size. reset sets both back to zero and keeps the list.
 */
package app.list;

import java.util.ArrayList;
import java.util.List;

public final class ListCursor {
    public List items = new ArrayList();
    public int index = 0;
    public int size = 0;

    public ListCursor() {
    }

    public ListCursor(List list) {
        this.items = list;
    }

    public final void reset() {
        this.index = 0;
        this.size = 0;
    }
}
