package com.lorvelia.housekeeper.strategy.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.databinding.ActivityNewMcnArticleBinding;
import com.lorvelia.housekeeper.strategy.bean.NewMcnArticle;
import com.lorvelia.housekeeper.strategy.bean.NewMcnArticleHead;
import com.lorvelia.housekeeper.strategy.holder.NewMcnArticleHeadProvider;
import com.lorvelia.housekeeper.strategy.viewmodel.TNewMcnArticleViewModel;

/**
 * The article page ("/ugc/articleDetail", callers put the int "articleId"): asks the article of
 * {@link TNewMcnArticleViewModel#getDorroVo} and shows its head (title, category, author) through
 * the head row's {@link NewMcnArticleHeadProvider} in the page's container.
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
        NewMcnArticleHeadProvider headProvider = new NewMcnArticleHeadProvider();
        headProvider.convert(new BaseViewHolder(head), null, 0);
        TNewMcnArticleViewModel viewModel = new ViewModelProvider(this).get(TNewMcnArticleViewModel.class);
        viewModel.getMcnArticleData().observe(this, result -> {
            if (result != null && result.data != null) {
                NewMcnArticle article = result.data;
                headProvider.bindHead(new NewMcnArticleHead(article.getUserInfo(), article.getCategoryData(),
                        article.getMaterialClassId(), article.getTitle()));
            }
        });
        viewModel.getDorroVo(getIntent().getIntExtra("articleId", 0));
    }
}
