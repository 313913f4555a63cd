package com.lorvelia.housekeeper.strategy.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.view.FixResourceNotFountWebView;
import com.lorvelia.housekeeper.databinding.ActivityNewMcnArticleBinding;
import com.lorvelia.housekeeper.strategy.bean.NewMcnArticle;
import com.lorvelia.housekeeper.strategy.bean.NewMcnArticleHead;
import com.lorvelia.housekeeper.strategy.holder.NewMcnArticleContentProvider;
import com.lorvelia.housekeeper.strategy.holder.NewMcnArticleHeadProvider;
import com.lorvelia.housekeeper.strategy.viewmodel.TNewMcnArticleViewModel;
import com.tencent.smtt.sdk.WebView;

/**
 * The article page ("/ugc/newArticleDetail", callers put the int "articleId"): asks the article of
 * {@link TNewMcnArticleViewModel#getDorroVo} and shows its head (title, category, author) through
 * {@link NewMcnArticleHeadProvider} and its body through {@link NewMcnArticleContentProvider} (the
 * asset page article/articleDetail.html, into which the body's html is set) in the page's container.
 */
@Route(path = "/ugc/newArticleDetail")
public class TNewMcnArticleActivity extends TBaseUiActivity {

    /** When the page was opened; the body's load times are logged from it. */
    public long startTime;
    /** The body's web view, made with the page so that it loads while the article is asked. */
    public WebView webView;
    private NewMcnArticleContentProvider contentProvider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        startTime = System.currentTimeMillis();
        super.onCreate(savedInstanceState);
        webView = new FixResourceNotFountWebView(this);
        ActivityNewMcnArticleBinding binding = ActivityNewMcnArticleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        View head = getLayoutInflater().inflate(R.layout.layout_item_new_article_head, binding.container, false);
        binding.container.addView(head);
        NewMcnArticleHeadProvider headProvider = new NewMcnArticleHeadProvider();
        headProvider.convert(new BaseViewHolder(head), null, 0);
        View body = getLayoutInflater().inflate(R.layout.layout_item_new_article_webview, binding.container, false);
        binding.container.addView(body);
        contentProvider = new NewMcnArticleContentProvider();
        contentProvider.setActivity(this);
        contentProvider.convert(new BaseViewHolder(body), null, 0);
        TNewMcnArticleViewModel viewModel = new ViewModelProvider(this).get(TNewMcnArticleViewModel.class);
        viewModel.getMcnArticleData().observe(this, result -> {
            if (result != null && result.data != null) {
                NewMcnArticle article = result.data;
                headProvider.bindHead(new NewMcnArticleHead(article.getUserInfo(), article.getCategoryData(),
                        article.getMaterialClassId(), article.getTitle()));
                contentProvider.notifyWebContent(article.getContent() == null ? "" : article.getContent());
            }
        });
        viewModel.getDorroVo(getIntent().getIntExtra("articleId", 0));
    }

    @Override
    protected void onDestroy() {
        if (contentProvider != null) {
            contentProvider.releaseWebClient();
        }
        super.onDestroy();
    }
}
