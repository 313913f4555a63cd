/*
 * Shows a shop's shopping lists followed by the comments on them in one sticky-header list, and
 * lets the user post comments, reply to comments and delete them from an input bar with an emoji
 * panel. tListList is the adapter's backing list and always starts with the listList rows,
 * followed by comment rows copied from commentList. initSubData must run before setSubData,
 * because setSubData reads commentList. Comments arrive page by page through a PageLoader into
 * setCommentData, which appends each page's rows to both lists. The reply target is kept in
 * parameter: ItemOnclick fills it, sendComment sends it, and sendCommentSuccess uses it to build
 * the local row and then resets it. onActivityResult applies list edits or deletions reported by
 * the detail screen.
 */
package com.lorvelia.steward.ui.list;

import com.lorvelia.housekeeper.base.core.TUserManager;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.api.ListAddRequest;
import com.lorvelia.api.LiveApi;
import com.lorvelia.api.entity.list.TAllComment;
import com.lorvelia.api.entity.list.TComment;
import com.lorvelia.api.entity.list.TList;
import com.lorvelia.api.entity.locale.TLocaleCommentParameter;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.api.network.ResponseCallback;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.emoji.EmojiRelativelayout;
import com.lorvelia.emoji.view.EmojiconEditText;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.adapter.TListSelectBListAdapter;
import dialog.CommonDialog;
import com.lorvelia.steward.request.paging.PageCacheLoader;
import com.lorvelia.steward.request.paging.PageLoader;
import com.lorvelia.steward.ui.list.callback.CommentSendCallback;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.housekeeper.base.ui.login.TLoginRetardationActivity;
import com.lorvelia.tally.list.TListDetailActivity;
import common.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * The activity is itself the click listener for the edit text, the emoji button and the send
 * button, and the focus and touch listener for the edit text.
 */
public class TListAllListActivity extends BaseStickyListActivity implements View.OnClickListener, View.OnFocusChangeListener, View.OnTouchListener {
    /**
     * Shared by every send and delete; showProgress changes its message and shows it, and
     * hideProgressDialog dismisses it.
     */
    public ProgressDialog mProgressDialog;
    /**
     * Records whether the keyboard, the emoji panel or neither is in use; onClick and
     * onBackPressed switch on it, and updateMode applies it.
     */
    private InputMode inputMode = InputMode.MODE_HIDE;
    /**
     * Runs showEmojiRun and hideEmojiRun after a delay on the thread that created the activity.
     */
    private Handler mHandler = new Handler();
    private CommonDialog progressDialog;
    private TListSelectBListAdapter mTListSelectBListAdapter;
    private boolean hostMode;
    /**
     * Created only in initRequest, which setSubData calls only when commentList is empty.
     */
    private PageLoader<TAllComment> request;
    private TextView confirmBut;
    private int currentPage = 0;
    /**
     * fetch overwrites this value before every request: 10000 when from is "msg", 20 otherwise.
     */
    private int pageNum = 30;
    private RelativeLayout showEmojiBtn;
    private EmojiRelativelayout emojiRelativelayout;
    private EmojiconEditText emojiconEditText;
    private ImageView showEmoji;
    private TUser tUser;
    /**
     * The edit text's original input type, captured in initSubView; onFocusChange restores it
     * after the emoji button has set TYPE_NULL.
     */
    private int inType;
    /**
     * Id of the comment being replied to; for replies, addCommentToList inserts the new row
     * directly after the row with this id.
     */
    private String commentId;
    protected LinearLayout refLinearLayout;
    /**
     * Request body for sendComment. tgt_type "3" is used for a plain comment and "4" for a reply,
     * which also fills the parent and ref fields.
     */
    private TLocaleCommentParameter parameter;

    /**
     * Every comment row loaded so far, in server order, with each comment followed by its ref
     * comments.
     */
    private List<TList> commentList;
    /**
     * Total reported by the server in setCommentData; incremented locally for each successful
     * plain comment.
     */
    private int commentNum = 0;
    private TComment submitComment;
    /**
     * Index into tListList of the row whose deletion result handleResult in delete applies.
     */
    private int deletePosition;
    private int commentPosition = -1;
    /**
     * Starts at -1, so addCommentToList falls back to request.refresh() when no comment row has
     * been found.
     */
    private int insertPosition = -1;
    private boolean isShow;
    private boolean isEmptyText = true;
    private View loadMoreView;

    @Override
    public void setSubData() {
        // Lists go in first, so comment rows always follow them in tListList.
        tListList.addAll(listList);
        //进入房间时获取评论列表
        if (commentList.size() == 0) {
            showLoadView();
            initRequest();
            // The scroll listener comes from the loader, so the list's scrolling drives paging.
            listView.setOnScrollListener(request.createScrollListener());
            request.refresh();
        } else {
            // Re-adds cached comments after the lists, which keeps the lists-then-comments order.
            tListList.addAll(commentList);
            mTListSelectBListAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void initSubView() {
        customActionBar.setTitleText("全部购物清单");
        customActionBar.getConfirmBtn().setVisibility(View.INVISIBLE);
        // The footer is added once here; handleResult hides it or removes it once every row has
        // loaded.
        loadMoreView = View.inflate(this, R.layout.list_load_more, null);
        listView.addFooterView(loadMoreView);
        refLinearLayout = (LinearLayout) findView(R.id.refView);
        emojiconEditText = (EmojiconEditText) findView(R.id.refEditView);
        emojiconEditText.setOnClickListener(this);
        emojiconEditText.setOnTouchListener(this);
        emojiconEditText.setOnFocusChangeListener(this);
        emojiconEditText.setHint("我也说两句...");
        emojiconEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only text still enables the button; sendComment rejects it.
                if (TextUtils.isEmpty(s)) {
                    confirmBut.setEnabled(false);
                } else {
                    confirmBut.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        emojiRelativelayout = (EmojiRelativelayout) findView(R.id.emojiLayout);
        emojiRelativelayout.setmEditText(emojiconEditText);
        showEmojiBtn = (RelativeLayout) findView(R.id.showEmojiBtn);
        showEmoji = (ImageView) findView(R.id.showEmojiImage);
        showEmojiBtn.setOnClickListener(this);

        confirmBut = (TextView) findView(R.id.confirmBut);
        // Captured before anything changes the input type, so this is the type onFocusChange
        // restores.
        inType = emojiconEditText.getInputType();
        confirmBut.setOnClickListener(this);
        // Stays disabled until the text watcher sees non-empty text.
        confirmBut.setEnabled(false);

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage("发表中···");

        parameter = new TLocaleCommentParameter();
        parameter.localeId = getLiveId();
        parameter.ownerId = getLiveOwerId();
        // With no logged-in user at start, user_id is the string "0"; tUser is read only once, in
        // initSubData.
        if (tUser != null) {
            parameter.user_id = tUser.getUserId();
        } else {
            parameter.user_id = "0";
        }
        // The default target is a plain comment; ItemOnclick switches it to "4" for replies.
        parameter.tgt_type = "3";

    }

    /**
     * Sets the message every time but shows the dialog only if it is not already showing. The
     * field is declared as ProgressDialog, so while it is non-null the show goes through
     * VdsAgent.showDialog.
     */
    private void showProgress(String message) {
        mProgressDialog.setMessage(message);
        if (!mProgressDialog.isShowing()) {
            if (!(mProgressDialog instanceof ProgressDialog)) {
                mProgressDialog.show();
            } else {
                VdsAgent.showDialog(mProgressDialog);
            }
        }
    }

    /**
     * Deletes one comment by sending a one-element id array. A response toasts the returned text
     * and updates the lists; an error hides the dialog and toasts a failure.
     */
    private void delete(String id) {
        showProgress("删除中...");
        LiveApi liveApi = new LiveApi();
        String[] ids = new String[1];
        ids[0] = id;
        liveApi.deleteComments(ids, new ResponseCallback<String>() {
            @Override
            public void onResponse(TDataResult<String> response) {
                handleResult(response);
            }

            @Override
            public void onCacheResponse(TDataResult response) {
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                hideProgressDialog();
                ToastUtils.show("删除失败");
            }

            public void handleResult(TDataResult<String> result) {
                // The result is applied only while context is non-null.
                if (context != null) {
                    ToastUtils.show(result.getData());
                    hideProgressDialog();
                    int count = commentList.size();
                    // A row of comment type "4" is removed from tListList alone. For any other
                    // comment, every commentList row whose id or original comment id equals the
                    // deleted id is removed. For example, deleting A also drops replies B and C
                    // whose original id is A.
                    if (tListList.get(deletePosition).getCommentList().getCommentType().equals("4")) {
                        tListList.remove(deletePosition);
                    } else {
                        for (int i = 0; i < count; i++) {
                            if (tListList.get(deletePosition).getCommentList().getId().equals(commentList.get(i).getCommentList().getOriginalCommentId()) || tListList.get(deletePosition).getCommentList().getId().equals(commentList.get(i).getCommentList().getId())) {
                                commentList.remove(i);
                            }
                        }
                        // Rebuilding from listList and commentList restores the
                        // lists-then-comments order after the removals.
                        tListList.clear();
                        tListList.addAll(listList);
                        tListList.addAll(commentList);
                    }


                    mTListSelectBListAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen starts with both the keyboard and the emoji panel hidden.
        inputMode = InputMode.MODE_HIDE;
        updateMode(inputMode);
        iEvent.onEvent("1_20250_5_10008");
    }

    @Override
    public void initSubData() {
        // tUser is read once here; parameter.user_id and sendCommentSuccess use this snapshot.
        liveOwerId = getIntent().getStringExtra("liveOwerId");
        commentList = new ArrayList<>();
        tUser = TUserManager.getInstance().getUser();
    }

    @Override
    public void dealInput() {
        inputMode = InputMode.MODE_HIDE;
        updateMode(inputMode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.list_all_list;
    }

    @Override
    public StickyListHeadersAdapter getAdapter() {
        // The adapter shares tListList, so every change to that list must be followed by
        // notifyDataSetChanged.
        mTListSelectBListAdapter = new TListSelectBListAdapter(imageLoader, tListList);
        return mTListSelectBListAdapter;
    }

    @Override
    public void ItemOnclick(final AdapterView<?> adapterView, View view, final int i, long l) {
        // Rows with product id "2147483647" are comment rows, since setCommentData and
        // sendCommentSuccess build them with that id.
        if (tListList.get(i).getProductId().equals("2147483647")) {
            onStatisticserEventValue("comment_ref_onclick");
            // Comments with status "-1" cannot be replied to; the click is ignored.
            if (!tListList.get(i).getCommentList().getStatus().equals("-1")) {
                parameter.tgt_type = "4";
                parameter.parent_comment_id = tListList.get(i).getCommentList().getId();
                commentId = parameter.parent_comment_id;
                parameter.parent_comment_user_id = tListList.get(i).getCommentList().getUserId();
                parameter.parent_comment_user_name = tListList.get(i).getCommentList().getCommentUserName();
                // A reply to a reply (type "4") keeps the earlier reply's original comment as ref,
                // so every reply refers back to the same root. For example, clicking reply R of
                // comment O sets parent to R and ref to O.
                if (tListList.get(i).getCommentList().getCommentType().equals("4")) {
                    parameter.ref_comment_id = tListList.get(i).getCommentList().getOriginalCommentId();
                    parameter.ref_comment_user_id = tListList.get(i).getCommentList().getOriginalCommentUserId();
                } else {
                    parameter.ref_comment_id = tListList.get(i).getCommentList().getId();
                    parameter.ref_comment_user_id = tListList.get(i).getCommentList().getUserId();
                }
                emojiconEditText.setHint("回复 " + tListList.get(i).getCommentList().getCommentUserName() + ":");
                emojiconEditText.requestFocus();
                inputMode = InputMode.MODE_SHOW_SOFTINPUT;
                // The mode is set before the keyboard opens, so onBackPressed and the emoji button
                // see keyboard mode.
                showSoftInput();
            }
        } else if (!tListList.get(i).getProductId().equals("2147483646")) {
            // Leaving for the detail screen resets the input to a plain comment only when no draft
            // has been typed.
            if (TextUtils.isEmpty(emojiconEditText.getText())) {
                listView.requestFocus();
                emojiconEditText.setHint("我也说两句...");
                parameter.tgt_type = "3";
            }
            onStatisticserEventValue("list_detail");
            iEvent.onEvent("3001225_7_11_12");
            TListDetailActivity.startListDetail(this, tListList.get(i).getListId(), getLiveId());
        }
    }

    /**
     * Builds the paging loader. Its fetcher asks for one page of comments, and its callback feeds
     * each page into setCommentData.
     */
    private void initRequest() {
        request = new PageLoader<>(new PageCacheLoader.PageFetcher<List<TAllComment>>() {

            @Override
            public void fetch(int page, boolean isCache, ResponseCallback<List<TAllComment>> callback) {
                // Opening from "msg" asks for up to 10000 rows per page; every other caller gets
                // pages of 20.
                if (from != null && "msg".equals(from)) {
                    pageNum = 10000;
                } else {
                    pageNum = 20;
                }

                new ListAddRequest().requestComments("3", master, null, getLiveId(), page, pageNum, callback);

            }
        }, new ResponseCallback<List<TAllComment>>() {

            @Override
            public void onResponse(TDataResult<List<TAllComment>> response) {
                handleResult(response);
            }

            @Override
            public void onCacheResponse(TDataResult response) {

            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure the loading view is hidden and the input bar is still shown, so the
                // screen stays usable.
                if (context != null) {
                    hideLoadView();
                }
                mTListSelectBListAdapter.notifyDataSetChanged();
                if (refLinearLayout.getVisibility() != View.VISIBLE) {
                    refLinearLayout.setVisibility(View.VISIBLE);
                }
            }

            // Each page's comments are appended through setCommentData. Once commentList holds at
            // least getAllRows() rows, the load-more footer is removed.
            public void handleResult(TDataResult<List<TAllComment>> result) {
                if (context != null) {
                    hideLoadView();
                    if (refLinearLayout.getVisibility() != View.VISIBLE) {
                        refLinearLayout.setVisibility(View.VISIBLE);
                    }

                    setCommentData(result.getAllRows(), result.getData());
                    // Any non-negative total hides the footer view, even when it stays attached to
                    // the list.
                    if (result.getAllRows() >= 0) {
                        loadMoreView.setVisibility(View.GONE);
                    }
                    if (commentList.size() >= result.getAllRows()) {
                        listView.removeFooterView(loadMoreView);
                    }
                }
            }
        });
    }

    public void sendComment() {
        // Nothing is sent while needToLogin() returns true.
        if (!needToLogin()) {
            // Text made only of whitespace is refused, after trimming.
            if (emojiconEditText.getText() != null && TextUtils.isEmpty(emojiconEditText.getText().toString().trim())) {
                ToastUtils.show("不能发送空白回复");
            } else if (emojiconEditText.getText() != null && emojiconEditText.getText().toString().length() > 100) {
                ToastUtils.show("回复不能超过100个字哦");
            } else {
                showProgress("发表中...");
                // Stored in parameter so sendCommentSuccess can copy it into the local row.
                parameter.content = emojiconEditText.getText().toString();
                LiveApi liveApi = new LiveApi();
                // CommentSendCallback receives this activity, and the result comes back through
                // sendCommentSuccess or sendError.
                liveApi.sendComment(parameter, new CommentSendCallback(this, false));
            }
        }
    }

    private void hideProgressDialog() {
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public void sendError() {
        hideProgressDialog();
    }

    /**
     * Runs after a send. Only rid 0 updates the screen: a local comment row is built from
     * parameter and tUser instead of reloading from the server.
     */
    public void sendCommentSuccess(int rid, TComment comment) {
        hideProgressDialog();
        if (rid == 0) {
            comment.setContent(parameter.content);
            comment.setcTime("刚刚");
            comment.setUserId(tUser.getUserId());
            comment.setStatus("1");
            comment.setCommentUserName(tUser.getNick());
            comment.setCommentUserIcon(tUser.getAvatar());
            comment.setParentCommentId(parameter.parent_comment_id);
            comment.setParentCommentUserName(parameter.parent_comment_user_name);
            comment.setOriginalCommentId(parameter.ref_comment_id);
            comment.setOriginalCommentUserId(parameter.ref_comment_user_id);
            comment.setCommentType(parameter.tgt_type);

            // Only plain comments raise the total; replies leave commentNum unchanged.
            if (parameter.tgt_type.equals("3")) {
                commentNum++;
            }
            // The row gets the comment product id so that ItemOnclick treats it as a comment row.
            TList list = new TList();
            list.setProductId("2147483647");
            list.setProductName("回复");
            list.setCommentList(comment);
            // Must run before parameter is reset below, because addCommentToList reads tgt_type to
            // choose where to insert.
            addCommentToList(list);
            // Clearing the text also disables the send button through the text watcher.
            emojiconEditText.setText("");
            inputMode = InputMode.MODE_HIDE;
            updateMode(inputMode);
            listView.requestFocus();
            emojiconEditText.setHint("我也说两句...");
            // Resets the reply target so the next send is a top-level comment again. The
            // parent/ref fields are cleared as well.
            parameter.tgt_type = "3";
            parameter.parent_comment_id = null;
            parameter.parent_comment_user_id = null;
            parameter.parent_comment_user_name = null;
            parameter.ref_comment_id = null;
            parameter.ref_comment_user_id = null;
        }
    }

    /**
     * A plain comment is inserted before the first comment row, so it becomes the top comment. If
     * no comment row exists yet, the page is reloaded instead. A reply goes directly after the row
     * whose comment id equals commentId; if no row matches, nothing is inserted.
     */
    private void addCommentToList(TList list) {
        if (parameter.tgt_type.equals("3")) {
            for (int i = 0; i < tListList.size(); i++) {
                if (tListList.get(i).getProductId().equals("2147483647")) {
                    insertPosition = i;
                    break;
                }
            }
            if (insertPosition >= 0) {
                tListList.add(insertPosition, list);
                mTListSelectBListAdapter.notifyDataSetChanged();
                listView.setSelection(insertPosition);
            } else {
                request.refresh();
            }
        } else {
            for (int i = 0; i < tListList.size(); i++) {
                if (tListList.get(i).getCommentList() != null && tListList.get(i).getCommentList().getId().equals(commentId)) {
                    tListList.add(i + 1, list);
                    mTListSelectBListAdapter.notifyDataSetChanged();
                    listView.setSelection(i + 1);
                    break;
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 288 with RESULT_OK removes the deleted list from both tListList and listList.
        if (requestCode == 288 && resultCode == Activity.RESULT_OK) {
            String listId = data.getStringExtra("listId");
            for (TList list : tListList) {
                if (list.getListId().equals(listId)) {
                    tListList.remove(list);
                    listList.remove(list);
                    // When listList holds a single row after the removal, the action bar and the
                    // empty view are shown.
                    if (listList.size() == 1) {
                        actionBar.show();
                        showEmptyView(R.drawable.list_empty, "暂时还没有清单哦，快去记一笔吧");
                    }
                    // Breaking right after the removal ends the for-each before its iterator reads
                    // the changed list.
                    break;
                }
            }
            mTListSelectBListAdapter.notifyDataSetChanged();

        } else if (requestCode == 288 && resultCode == 1) {
            String listId = data.getStringExtra("listId");
            TList tList = (TList) data.getSerializableExtra("TList");
            if (!syncListView(listId, tList)) {
                if (listId != null && !"".equals(listId)) {
                    new ListAddRequest().requestList(getLiveId(), master, new com.lorvelia.steward.ui.list.callback.ListRefreshCallback(this, false));
                }

            }
        }

    }

    /**
     * Finds the first row whose list id matches, skipping rows with a null list id. The row is
     * updated and true returned only when its product id also matches. If the first match has
     * another product id, it returns false at once without checking later rows.
     */
    private boolean syncListView(String listId, TList tList) {
        for (TList tl : tListList) {
            if (tl.getListId() == null) continue;
            if (tl.getListId().equals(listId)) {
                if (tl.getProductId().equals(tList.getProductId())) {
                    tl.setName(tList.getName());
                    tl.setPrice(tList.getPrice());
                    tl.setSpec(tList.getSpec());
                    tl.setBrand(tList.getBrand());
                    mTListSelectBListAdapter.notifyDataSetChanged();
                    return true;
                } else {
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Opens the screen for a shop; the receiving activity reads the liveOwerId extra in
     * initSubData.
     */
    public static void startListListActivity(Context context, String liveId, String liveOwerId, String master) {
        Intent intent = new Intent(context, TListAllListActivity.class);
        intent.putExtra("liveOwerId", liveOwerId);
        intent.putExtra("liveId", liveId);
        intent.putExtra("master", master);
        context.startActivity(intent);
    }

    /**
     * Like startListListActivity, but also passes a comment id and a source. A source of "msg"
     * makes each fetch ask for 10000 rows.
     */
    public static void startListCommentActivity(Context context, String liveId, String liveOwerId, String master, String msgCommentId, String from) {
        Intent intent = new Intent(context, TListAllListActivity.class);
        intent.putExtra("liveOwerId", liveOwerId);
        intent.putExtra("liveId", liveId);
        intent.putExtra("master", master);
        intent.putExtra("commentId", msgCommentId);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    /**
     * Turns each TAllComment into one row for the comment, followed by one row per ref comment.
     * For example, two comments with one and zero refs add three rows. count replaces commentNum
     * with the server total.
     */
    public void setCommentData(int count, List<TAllComment> listAllComment) {
        commentNum = count;
        iEvent.onEvent("3001225_4_5_2");
        // Remembers where this page starts, so that only the new rows are copied into tListList.
        int start = commentList.size();
        for (TAllComment tAllComment : listAllComment) {
            TList list = new TList();
            list.setProductId("2147483647");
            list.setProductName("回复");
            list.setCommentList(tAllComment.getComment());
            commentList.add(list);
            if (tAllComment.getRefComment() != null && tAllComment.getRefComment().size() > 0) {
                for (TComment comment : tAllComment.getRefComment()) {
                    TList list1 = new TList();
                    list1.setProductId("2147483647");
                    list1.setProductName("回复");
                    list1.setCommentList(comment);
                    commentList.add(list1);
                }
            }
        }
        // Only the rows added for this page are appended to tListList.
        tListList.addAll(commentList.subList(start, commentList.size()));
        mTListSelectBListAdapter.notifyDataSetChanged();
        //定位到指定评论或清单
        if (msgCommentId != null) {
            int commentCount = commentList.size();
            int count1 = listList.size();
            for (int i = 0; i < commentCount; i++) {
                if (commentList.get(i).getCommentList().getId().equals(msgCommentId)) {
                    count1 += i;
                }
            }
            listView.setSelection(count1);
        }
    }

    /**
     * Which input is showing under the comment bar: nothing, the emoji panel, or the soft
     * keyboard.
     */
    public enum InputMode {
        MODE_HIDE, MODE_SHOW_EMOJI, MODE_SHOW_SOFTINPUT
    }

    /**
     * The fade animation runs only when the panel's visibility actually changes; the toggle icon
     * is set on every call.
     */
    private void updateEmoji(boolean isShow) {
        if (isShow) {
            if (emojiRelativelayout.getVisibility() != View.VISIBLE) {
                Animation fadeOut = AnimationUtils.loadAnimation(context, R.anim.alpha_in_from_zero);
                emojiRelativelayout.setVisibility(View.VISIBLE);
                emojiRelativelayout.startAnimation(fadeOut);
            }
            showEmoji.setImageResource(R.drawable.emoji_show);
        } else {
            if (emojiRelativelayout.getVisibility() != View.GONE) {
                Animation fadeOut = AnimationUtils.loadAnimation(context, R.anim.alpha_out_from_one);
                emojiRelativelayout.setVisibility(View.GONE);
                emojiRelativelayout.startAnimation(fadeOut);
            }
            showEmoji.setImageResource(R.drawable.emoji_dismiss);
        }
    }

    /**
     * Keyboard calls happen at once, while panel changes are posted with a delay (100 ms to hide,
     * 150 ms to show). MODE_SHOW_SOFTINPUT only hides the panel; callers open the keyboard
     * themselves with showSoftInput.
     */
    private void updateMode(InputMode mode) {
        switch (mode) {
            case MODE_HIDE:
                hideSoftInput();
                mHandler.postDelayed(hideEmojiRun, 100);
                break;
            case MODE_SHOW_EMOJI:
                hideSoftInput();
                mHandler.postDelayed(showEmojiRun, 150);
                break;
            case MODE_SHOW_SOFTINPUT:
                mHandler.postDelayed(hideEmojiRun, 100);
                break;
        }
    }

    public void showSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's state, so it is called only when moving into
        // keyboard mode.
        imm.toggleSoftInput(0,
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    Runnable showEmojiRun = new Runnable() {

        @Override
        public void run() {
            updateEmoji(true);

        }

    };
    Runnable hideEmojiRun = new Runnable() {

        @Override
        public void run() {
            updateEmoji(false);

        }

    };

    /**
     * Back closes the emoji panel when it is open; in every other mode, including keyboard mode,
     * the activity handles back as usual.
     */
    @Override
    public void onBackPressed() {
        switch (inputMode) {
            case MODE_SHOW_EMOJI:
                inputMode = InputMode.MODE_HIDE;
                updateMode(inputMode);
                break;
            default:
                super.onBackPressed();
                break;

        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.refEditView:
                // A tap on the edit text by a logged-out user starts the login check, which hides
                // the keyboard when it runs.
                if (!LoginHelper.isLogin()) {
                    TLoginRetardationActivity.clickCheckLogin(this, new Runnable() {
                        @Override
                        public void run() {
                            hideSoftInput();
                        }
                    });
                }

                break;
            case R.id.showEmojiBtn:
                if (!needToLogin()) {
                    switch (inputMode) {
                        case MODE_HIDE:
                        case MODE_SHOW_SOFTINPUT:
                            inputMode = InputMode.MODE_SHOW_EMOJI;
                            // TYPE_NULL is set before requestFocus; onFocusChange then restores
                            // inType when no login is needed.
                            if (!emojiconEditText.isFocused()) {
                                emojiconEditText.setInputType(InputType.TYPE_NULL);
                                emojiconEditText.requestFocus();
                            }
                            updateMode(inputMode);
                            break;
                        case MODE_SHOW_EMOJI:
                            // With the panel open, a second tap switches to the keyboard if the
                            // edit text has focus, and otherwise closes everything.
                            if (emojiconEditText.isFocused()) {
                                inputMode = InputMode.MODE_SHOW_SOFTINPUT;
                                showSoftInput();
                            } else {
                                inputMode = InputMode.MODE_HIDE;
                            }
                            updateMode(inputMode);
                            break;
                    }
                }

                break;
            case R.id.confirmBut:
                iEvent.onEvent("3001225_4_5_1");
                sendComment();
                break;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus restores the saved input type, but only when needToLogin() returns false.
        if (hasFocus && !needToLogin()) {
            emojiconEditText.setInputType(inType);
        }

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A touch-down on the edit text switches to keyboard mode, which hides the emoji
                // panel.
                inputMode = InputMode.MODE_SHOW_SOFTINPUT;
                updateMode(inputMode);
                break;
        }
        // Returning false leaves the touch unconsumed, so the EditText still handles it normally.
        return false;
    }

}
