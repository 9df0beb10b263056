/*
 * Supplies fixed lists of text colours, background colours and icon resource ids. Each getter
 * fills its static list on the first call that finds it empty. It then returns that same shared
 * list, so all callers see one instance and any change a caller makes persists.
 */
package tai.mengzhu.circle.data;

import android.graphics.Color;

import com.naann.idzme.ohgd.R;

import java.util.ArrayList;

public class ColorPalette {

    /**
     * These are shared across the process and filled lazily by their getters, never at class load.
     */
    private static final ArrayList<Integer> textColors = new ArrayList<>();
    private static final ArrayList<Integer> bgColors = new ArrayList<>();
    private static final ArrayList<Integer> icons = new ArrayList<>();

    public static ArrayList<Integer> getTextColors() {
        // Fills 24 colours once. If a caller empties the list, the next call fills it again.
        if (textColors.isEmpty()) {
            textColors.add(Color.parseColor("#000000"));
            textColors.add(Color.parseColor("#FFFFFF"));
            textColors.add(Color.parseColor("#333333"));
            textColors.add(Color.parseColor("#666666"));
            textColors.add(Color.parseColor("#999999"));

            textColors.add(Color.parseColor("#DDAEA4"));
            textColors.add(Color.parseColor("#C67670"));
            textColors.add(Color.parseColor("#B5607D"));
            textColors.add(Color.parseColor("#B83B5D"));
            textColors.add(Color.parseColor("#D6447D"));
            textColors.add(Color.parseColor("#D64431"));
            textColors.add(Color.parseColor("#B7574C"));
            textColors.add(Color.parseColor("#7F3728"));
            textColors.add(Color.parseColor("#B66233"));
            textColors.add(Color.parseColor("#D59D65"));
            textColors.add(Color.parseColor("#F6E668"));
            textColors.add(Color.parseColor("#F4E4B4"));
            textColors.add(Color.parseColor("#74BD4E"));
            textColors.add(Color.parseColor("#7EC681"));
            textColors.add(Color.parseColor("#4B6B77"));
            textColors.add(Color.parseColor("#6CB0F1"));
            textColors.add(Color.parseColor("#2E51EC"));
            textColors.add(Color.parseColor("#0000EA"));
            textColors.add(Color.parseColor("#4E13EA"));

        }
        return textColors;
    }

    public static ArrayList<Integer> getBgColors() {
        // Fills 9 background colours on the first call that finds the list empty.
        if (bgColors.isEmpty()) {
            bgColors.add(Color.parseColor("#FFFFFF"));
            bgColors.add(Color.parseColor("#B2B2B2"));
            bgColors.add(Color.parseColor("#000000"));
            bgColors.add(Color.parseColor("#FE1D1D"));
            bgColors.add(Color.parseColor("#671414"));
            bgColors.add(Color.parseColor("#FFA216"));
            bgColors.add(Color.parseColor("#12AAFF"));
            bgColors.add(Color.parseColor("#4908FF"));
            bgColors.add(Color.parseColor("#F619FB"));
        }
        return bgColors;
    }

    public static ArrayList<Integer> getIcons() {
        if (icons.isEmpty()) {
            fillIcons();
        }
        return icons;
    }

    private static void fillIcons() {
        // Clearing first means the list ends with exactly one icon, even if this is called when
        // the list is not empty.
        icons.clear();
        icons.add(R.mipmap.kb);
    }
}
