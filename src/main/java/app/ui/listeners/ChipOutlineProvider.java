/*
 * Supplies a Chip's view outline from its ChipDrawable, so shadows and clipping follow the
 * drawable's shape.
 */
package app.ui.listeners;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

public final class ChipOutlineProvider extends ViewOutlineProvider {

    public final Chip chip;

    public ChipOutlineProvider(Chip chip) {
        this.chip = chip;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        ChipDrawable drawable = (ChipDrawable) this.chip.getChipDrawable();
        if (drawable != null) {
            drawable.getOutline(outline);
        } else {
            // With no drawable, an alpha of 0 keeps the outline from casting a shadow.
            outline.setAlpha(0.0F);
        }

    }
}
