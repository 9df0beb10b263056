/*
 * Fills a wallpaper grid using the same item_image cell as the image grid. Each cell loads only
 * the model's smallUrl through Glide.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.naann.idzme.ohgd.R;

import java.util.List;

import tai.mengzhu.circle.entity.BzModel;

/**
 * Wallpaper grid items: each shows its smallUrl.
 */
public class Tab4Adapter extends BaseQuickAdapter<BzModel, BaseViewHolder> {

    public Tab4Adapter(List<BzModel> data) {
        super(R.layout.item_image, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BzModel item) {
        Glide.with(getContext()).load(item.smallUrl).into((ImageView) holder.getView(R.id.image));
    }
}
