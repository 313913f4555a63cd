package com.lorvelia.housekeeper.strategy.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.databinding.ActivityNewMcnArticleBinding;
import com.lorvelia.housekeeper.strategy.bean.NewMcnArticle;
import com.lorvelia.housekeeper.strategy.viewmodel.TNewMcnArticleViewModel;

/**
 * The article page ("/ugc/articleDetail", callers put the int "articleId"): asks the article of
 * {@link TNewMcnArticleViewModel#getDorroVo} and shows its head (title, category, author) in the
 * page's container. The body is the asset page article/articleDetail.html, not in the first
 * commit, so it is not shown.
 */
@Route(path = "/ugc/articleDetail")
public class TMcnArticleActivity extends TBaseUiActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityNewMcnArticleBinding binding = ActivityNewMcnArticleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        View head = getLayoutInflater().inflate(R.layout.layout_item_new_article_head, binding.container, false);
        binding.container.addView(head);
        TNewMcnArticleViewModel viewModel = new ViewModelProvider(this).get(TNewMcnArticleViewModel.class);
        viewModel.getMcnArticleData().observe(this, result -> {
            if (result != null && result.data != null) {
                showHead(head, result.data);
            }
        });
        viewModel.getDorroVo(getIntent().getIntExtra("articleId", 0));
    }

    private static void showHead(View head, NewMcnArticle article) {
        ((TextView) head.findViewById(R.id.tv_detail_title)).setText(article.getTitle());
        String category = article.getCategoryData() == null ? null : article.getCategoryData().categoryName;
        head.findViewById(R.id.taglayout).setVisibility(TextUtils.isEmpty(category) ? View.GONE : View.VISIBLE);
        ((TextView) head.findViewById(R.id.title)).setText(category == null ? "" : category);
        String name = article.getUserInfo() == null ? null : article.getUserInfo().getNickname();
        ((TextView) head.findViewById(R.id.tv_name)).setText(name == null ? "" : name);
    }
}
