/*
 * Gives each child of the entries container a click handler keyed by its index, and open maps that
 * index to a screen and its extra.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.view.ViewGroup;

import com.naann.idzme.ohgd.R;

import tai.mengzhu.circle.ad.AdActivity;

/**
 * The launcher: entries for the two wallpaper grids, line art, watercolour and two article grids.
 */
public class MainActivity extends AdActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        ViewGroup entries = findViewById(R.id.entries);
        for (int i = 0; i < entries.getChildCount(); i++) {
            // Copied into a final local so each lambda keeps its own index rather than the loop
            // variable.
            int entry = i;
            entries.getChildAt(i).setOnClickListener(view -> open(entry));
        }
    }

    /**
     * The layout's child order decides the targets: 0 and 1 open BzActivity with clickPos 1 and 2,
     * 2 and 3 open ImageActivity with 4 and 5, 4 and 5 open MoreActivity with clickPos 1 and 2.
     */
    private void open(int entry) {
        switch (entry) {
            case 0:
            case 1:
                startActivity(new Intent(this, BzActivity.class).putExtra("clickPos", entry + 1));
                break;
            case 2:
            case 3:
                ImageActivity.start(this, entry + 2);
                break;
            default:
                startActivity(new Intent(this, MoreActivity.class).putExtra("clickPos", entry - 3));
        }
    }
}
