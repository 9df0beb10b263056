/*
 * Fills the article grid from a list of ArticleModel: each item_book cell gets the article's title
 * as text and its img loaded by Glide through the adapter's context.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.naann.idzme.ohgd.R;

import java.util.List;

import tai.mengzhu.circle.entity.ArticleModel;

/**
 * Article grid items: the cover and the title.
 */
public class BookAdapter extends BaseQuickAdapter<ArticleModel, BaseViewHolder> {

    public BookAdapter(List<ArticleModel> data) {
        super(R.layout.item_book, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ArticleModel item) {
        holder.setText(R.id.title, item.title);
        Glide.with(getContext()).load(item.img).into((ImageView) holder.getView(R.id.image));
    }
}
