/*
 * Shows the cover page of a subject from the arguments the pager adapter sets: the title, the
 * summary, and a phase number drawn by a number view. A page-key view either forwards clicks to a
 * registered listener or is hidden. It is hidden when the stored preference SUBJECT_SHOW_NUM is
 * non-zero.
 */
package com.lorvelia.housekeeper.subject;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.custom.TNumView;
import com.lorvelia.supreme.sdk.utils.SharedPrefsHelper;

public class TSubjectDetailFirstFragment extends TBaseUiFragment {
	private TextView mPageKey;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.subject_fragment_deail_first, null);
		return view;
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initView();
	}
	
	private void initView() {
		// Needs the bundle the adapter fills for position 0, holding first_title, first_num and
		// first_dis.
		Bundle bundle = getArguments();
		String title = bundle.getString("first_title");
		String num = bundle.getString("first_num");
		String dis = bundle.getString("first_dis");
		TextView txtTitle = (TextView) findView(R.id.txt_title);
		TextView txtDis = (TextView) findView(R.id.txt_dis);
		mPageKey = (TextView) findView(R.id.txt_page_key);
		TNumView tNumView = (TNumView) findView(R.id.id_number);
		tNumView.setStrNum(num);
		
		tNumView.setNumMargin((int) getResources().getDimension(R.dimen.num_margin));
		txtDis.setText(dis);
		txtTitle.setText(title);
		// A stored value of 0, which is also the default when the key is unset, keeps the key
		// visible and clickable. Any other value hides it.
		if (SharedPrefsHelper.getInstance().getInt("SUBJECT_SHOW_NUM", 0) == 0) {
			mPageKey.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The listener is read at click time, so one registered after the view was
					// built still receives clicks.
					if (mListener != null) {
						mListener.onPageKeyClick();
					}
				}
			});
		} else {
			setPageKeyHit();
		}

	}
		
	private PageKeyClickListener mListener;
	
	public interface PageKeyClickListener{
		 void onPageKeyClick();
	}
	
	public void setOnPageKeyClickListener(PageKeyClickListener listener) {
		mListener = listener;
	}
	
	/**
	 * mPageKey is assigned in initView, so this works only after the view has been created.
	 */
	public void setPageKeyHit() {
		mPageKey.setVisibility(View.GONE);
	}
}
