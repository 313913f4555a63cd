package com.lorvelia.housekeeper.databinding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.newhome.bean.TQualityCommentBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The quality comment's data binding: its layout's tagged views are found and show the bound
 * bean; a change of the bean shows on the main thread's next turn, and an edit goes back into it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class QualityBindingTest {

    private QualityBinding bind(TQualityCommentBean bean) {
        Context context = RuntimeEnvironment.getApplication();
        View root = LayoutInflater.from(context).inflate(R.layout.nh_fragment_comment_quality, null);
        QualityBinding binding = new QualityBindingImpl(null, root);
        binding.setItem(bean);
        binding.executePendingBindings();
        return binding;
    }

    @Test
    public void showsTheBoundBean() {
        QualityBinding binding = bind(new TQualityCommentBean("Wang", "007", "Pipes"));
        Context context = RuntimeEnvironment.getApplication();

        assertEquals("质检管家：Wang", binding.qualityNameTv.getText().toString());
        assertEquals("工号：007", binding.commentFirstTv.getText().toString());
        assertEquals(context.getString(R.string.nh_quality_comment_title_1) + "Pipes"
                + context.getString(R.string.nh_quality_comment_title_2), binding.qualityTitleTv.getText().toString());
        // no score yet: nothing to submit
        assertEquals(View.GONE, binding.commentSubmit.getVisibility());
    }

    @Test
    public void aChangeOfTheBeanShowsAndAnEditGoesBack() {
        TQualityCommentBean bean = new TQualityCommentBean("Wang", "007", "Pipes");
        QualityBinding binding = bind(bean);
        Context context = RuntimeEnvironment.getApplication();

        bean.setScore(1);
        bean.setRest(5);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, binding.commentSubmit.getVisibility());
        assertEquals(context.getString(R.string.nh_quality_comment_remind_1), binding.qualityRemindTv.getText().toString());
        assertEquals("5" + context.getString(R.string.nh_quality_comment_rest_size), binding.qualityRestTv.getText().toString());

        binding.commentEt.setText("Careful work");
        assertEquals("Careful work", bean.getComment());
    }
}
