package app.comment.upload;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.lorvelia.api.entity.newhome.TCommentList;
import com.lorvelia.housekeeper.newhome.comment.publish.TNHUploadHomeCommentParam;

import com.lorvelia.housekeeper.base.util.ConfigPrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.toolkit.AppContext;

@RunWith(RobolectricTestRunner.class)
public class CommentUploadManagerTest {

    @Test
    public void anUploadedEditTakesOffItsOwnCommentNotTheOneListedFirst() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.getInstance().setContext(app);
        CommentUploadManager manager = CommentUploadManager.getInstance();
        manager.clearAll();
        VideoCommentUploadTask fresh = new VideoCommentUploadTask(app, new TNHUploadHomeCommentParam());
        TNHUploadHomeCommentParam edit = new TNHUploadHomeCommentParam();
        edit.pl_id = 5;
        VideoCommentUploadTask edited = new VideoCommentUploadTask(app, edit);
        manager.submitTask(fresh);
        manager.submitTask(edited);

        manager.updateUploadStatus(1, edited.getEntityId());

        List<TCommentList.TComment> listed = manager.getCommentsByYid(0);
        assertEquals(1, listed.size());
        assertEquals(fresh.getEntityId(), listed.get(0).localUniqueId);
    }

    @After
    public void forgetTheTasks() {
        CommentUploadManager.getInstance().clearAll();
        ConfigPrefs.getInstance("task_comment_data_cache").clear();
    }
}
