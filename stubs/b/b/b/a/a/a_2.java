// Stand-in for the native ad templates' style under its shrunk name: only the member the app sets.
package b.b.b.a.a;

import android.graphics.drawable.Drawable;

public class a_2 {
    // The template's background.
    public Drawable e;
}
