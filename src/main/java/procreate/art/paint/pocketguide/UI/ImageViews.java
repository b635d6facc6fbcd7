/*
 * ImageView subclass with only the two-argument constructor, the one layout inflation calls, so
 * the class can be declared in XML layouts.
 */
package procreate.art.paint.pocketguide.UI;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageViews extends ImageView {

    public ImageViews(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
