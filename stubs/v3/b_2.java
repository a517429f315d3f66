// Stand-in for a library progress drawable: one solid amber oval.
package v3;

import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

public class b_2 extends ShapeDrawable {

    public b_2() {
        super(new OvalShape());
        getPaint().setColor(0xFFFFC107);
    }
}
