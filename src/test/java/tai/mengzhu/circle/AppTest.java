/*
 * Robolectric tests that open each screen from its launching intent and check what it shows and
 * what it starts. Helpers build a screen with one int extra, read a top bar's title, and lay a
 * grid out 600 pixels wide so its cells can be tapped. next follows the latest started intent into
 * the screen it targets. Image checks read the tag Glide stores on a view, and shows idles the
 * main looper until a drawable arrives.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.naann.idzme.ohgd.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import tai.mengzhu.circle.activty.ArticleDetailActivity;
import tai.mengzhu.circle.activty.BzActivity;
import tai.mengzhu.circle.activty.EditImageActivity;
import tai.mengzhu.circle.activty.ImageActivity;
import tai.mengzhu.circle.activty.MainActivity;
import tai.mengzhu.circle.activty.MoreActivity;
import tai.mengzhu.circle.data.ArticleDatabase;
import tai.mengzhu.circle.data.ColorPalette;
import tai.mengzhu.circle.entity.ArticleModel;
import tai.mengzhu.circle.entity.BzModel;
import tai.mengzhu.circle.entity.ImageModel;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * setup() takes the screen through create, start and resume, so initViews has run before it is
     * returned.
     */
    private static <T extends Activity> T open(Class<T> screen, String key, int value) {
        return buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, value))
                .setup().get();
    }

    /**
     * A top bar with no title set has no title view, so the empty string stands for no title.
     */
    private static String title(Activity screen, int topbarId) {
        QMUITopBarLayout topbar = screen.findViewById(topbarId);
        return topbar.getTitleView() == null ? "" : topbar.getTitleView().getText().toString();
    }

    /**
     * Checks the span count, then measures exactly 600 wide with an unspecified height and lays
     * out 600 by 2000. Cells in that area get view holders; a position outside it has none and tap
     * would fail.
     */
    private static RecyclerView grid(Activity screen, int id, int columns) {
        RecyclerView rv = screen.findViewById(id);
        assertEquals(columns, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        rv.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), 0);
        rv.layout(0, 0, 600, 2000);
        return rv;
    }

    private static List<?> items(Activity screen, int id, int columns) {
        return ((BaseQuickAdapter<?, ?>) grid(screen, id, columns).getAdapter()).getData();
    }

    /**
     * Positions count from 0, so position 1 is the second item.
     */
    private static void tap(Activity screen, int id, int columns, int position) {
        grid(screen, id, columns).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Matches against the string form of the tag Glide keeps on the view under
     * glide_custom_view_target_tag.
     */
    private static boolean loads(View imageView, String image) {
        return String.valueOf(imageView.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)).contains(image);
    }

    /**
     * Glide loads off the main thread and hands the result to the main looper. So the loop idles
     * the looper and sleeps 50 ms, up to 100 times (about 5 seconds), before reporting failure.
     */
    private static boolean shows(ImageView view) throws InterruptedException {
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return view.getDrawable() != null;
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call checks the next recorded
     * start.
     */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return buildActivity(screen, intent).setup().get();
    }

    @Test
    public void homeOpensEachScreenWithItsExtra() {
        MainActivity home = buildActivity(MainActivity.class).setup().get();
        ViewGroup entries = home.findViewById(R.id.entries);
        Class<?>[] screens = {BzActivity.class, ImageActivity.class, MoreActivity.class};
        // i / 2 picks the screen and the key: "type" for the image grid, "clickPos" otherwise.
        // Example: i 3 expects ImageActivity with type 5.
        int[] values = {1, 2, 4, 5, 1, 2};
        for (int i = 0; i < 6; i++) {
            entries.getChildAt(i).performClick();
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i / 2].getName(), intent.getComponent().getClassName());
            assertEquals(values[i], intent.getIntExtra(i / 2 == 1 ? "type" : "clickPos", -1));
        }
    }

    @Test
    public void wallpaperGridFollowsClickPos() {
        String[][] cases = {{"二次元壁纸", "rx"}, {"卡通壁纸", "dm"}, {"", null}};
        for (int pos = 1; pos <= 3; pos++) {
            BzActivity screen = open(BzActivity.class, "clickPos", pos);
            assertEquals(cases[pos - 1][0], title(screen, R.id.topbar));
            List<?> shown = items(screen, R.id.rv, 3);
            assertEquals(pos < 3 ? 3 : 0, shown.size());
            for (int i = 0; i < shown.size(); i++) {
                String url = "file:///android_asset/bz/" + cases[pos - 1][1] + (i + 1) + ".png";
                assertEquals(url, ((BzModel) shown.get(i)).smallUrl);
            }
        }
    }

    @Test
    public void wallpaperTapPreviewsOnlyWithPermission() {
        // Without WRITE_EXTERNAL_STORAGE the tap must open no dialog. Once it is granted, the same
        // tap opens a showing preview whose content view loads the second wallpaper, rx2.png.
        BzActivity screen = open(BzActivity.class, "clickPos", 1);
        tap(screen, R.id.rv, 3, 1);
        assertNull(ShadowDialog.getLatestDialog());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(screen, R.id.rv, 3, 1);
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        View image = ((ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(loads(image, "file:///android_asset/bz/rx2.png"));
    }

    @Test
    public void imageGridFollowsTypeAndHandsBannersToAds() {
        // Type 4 selects the line-art list and 5 the watercolour list, each with its title; 0
        // gives an empty title and grid. In each case both banner slots must be GONE after setup.
        Object[][] cases = {{4, "线稿画", ImageModel.getLineArtImages()}, {5, "水彩画", ImageModel.getWatercolourImages()},
                {0, "", Arrays.asList()}};
        for (Object[] c : cases) {
            ImageActivity screen = open(ImageActivity.class, "type", (Integer) c[0]);
            assertEquals(c[1], title(screen, R.id.topBar));
            assertEquals(c[2], items(screen, R.id.rv1, 2));
            assertEquals(View.GONE, screen.findViewById(R.id.bannerView).getVisibility());
            assertEquals(View.GONE, screen.findViewById(R.id.bannerView2).getVisibility());
        }
    }

    @Test
    public void imageTapOpensItInTheEditScreen() throws InterruptedException {
        ImageActivity screen = open(ImageActivity.class, "type", 5);
        // Position 2 of the watercolour grid is water3.png. It must reach the edit screen through
        // the intent and finish loading there.
        tap(screen, R.id.rv1, 2, 2);
        ImageView image = next(screen, EditImageActivity.class).findViewById(R.id.image);
        assertTrue(loads(image, ImageModel.getWatercolourImages().get(2)));
        assertTrue(shows(image));
    }

    @Test
    public void articleGridShowsItsSliceOfTheTable() {
        String[] titles = {"更多私人定制", "更多男生漫画", ""};
        for (int pos = 1; pos <= 3; pos++) {
            MoreActivity screen = open(MoreActivity.class, "clickPos", pos);
            assertEquals(titles[pos - 1], title(screen, R.id.topbar));
            List<?> shown = items(screen, R.id.rv, 3);
            // Each of the two slices holds 60 articles. The i-th title ends with number
            // pos*60-40+i+1, so clickPos 1 shows 21 to 80 and clickPos 2 shows 81 to 140.
            assertEquals(pos < 3 ? 60 : 0, shown.size());
            for (int i = 0; i < shown.size(); i++) {
                assertTrue(((ArticleModel) shown.get(i)).title.endsWith(" 第" + (pos * 60 - 40 + i + 1) + "篇"));
            }
        }
    }

    @Test
    public void articleTapOpensItsDetail() {
        MoreActivity screen = open(MoreActivity.class, "clickPos", 2);
        tap(screen, R.id.rv, 3, 4);
        // Position 4 of the clickPos 2 slice is table index 2*60-40+4 = 84, the article numbered
        // 85.
        ArticleModel article = ArticleDatabase.getAllArticles().get(84);
        ArticleDetailActivity detail = next(screen, ArticleDetailActivity.class);
        assertEquals(article.title, title(detail, R.id.topbar));
        assertEquals(article.url, ((TextView) detail.findViewById(R.id.content)).getText().toString());
        assertTrue(loads(detail.findViewById(R.id.image), article.img));
    }

    @Test
    public void searchMatchesTheTypeColumn() {
        // The term matches 60 articles, all titled with the same category prefix; a term that
        // matches no category gives an empty list.
        List<ArticleModel> found = ArticleDatabase.searchArticles("男生");
        assertEquals(60, found.size());
        for (ArticleModel article : found) {
            assertTrue(article.title.startsWith("男生漫画"));
        }
        assertTrue(ArticleDatabase.searchArticles("没有这类").isEmpty());
    }

    @Test
    public void palettesHoldTheirColoursAndIcon() {
        // Sizes are fixed: 24 text colours, 9 background colours and a one-item icon list.
        assertEquals(24, ColorPalette.getTextColors().size());
        assertEquals(9, ColorPalette.getBgColors().size());
        assertEquals(Arrays.asList(R.mipmap.kb), ColorPalette.getIcons());
    }

    @Test
    public void backButtonClosesEveryScreen() {
        // The detail and edit screens are reached by tapping each grid's first item, so they run
        // with real intents. Every screen's left back button must then finish it.
        MoreActivity more = open(MoreActivity.class, "clickPos", 1);
        tap(more, R.id.rv, 3, 0);
        Activity detail = next(more, ArticleDetailActivity.class);
        ImageActivity image = open(ImageActivity.class, "type", 4);
        tap(image, R.id.rv1, 2, 0);
        Activity[] screens = {open(BzActivity.class, "clickPos", 1), image, more, detail,
                next(image, EditImageActivity.class)};
        for (Activity screen : screens) {
            screen.findViewById(R.id.qmui_topbar_item_left_back).performClick();
            assertTrue(screen.isFinishing());
        }
    }
}
