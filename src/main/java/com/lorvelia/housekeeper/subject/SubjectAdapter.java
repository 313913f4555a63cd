package com.lorvelia.housekeeper.subject;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lorvelia.api.entity.knowledge.TSubject;
import com.lorvelia.housekeeper.base.databinding.AdapterSubjectItemBinding;

import java.util.List;

import imageload.ImageLoader;

/**
 * The rows of the recommended subjects: cover, issue number, summary and title.
 */
public class SubjectAdapter extends BaseAdapter {

    private final Context context;
    private final List<TSubject> subjects;

    public SubjectAdapter(Context context, List<TSubject> subjects) {
        this.context = context;
        this.subjects = subjects;
    }

    @Override
    public int getCount() {
        return subjects.size();
    }

    @Override
    public TSubject getItem(int position) {
        return subjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdapterSubjectItemBinding binding = convertView == null
                ? AdapterSubjectItemBinding.inflate(LayoutInflater.from(context), parent, false)
                : AdapterSubjectItemBinding.bind(convertView);
        TSubject subject = getItem(position);
        ImageLoader.with(binding.imgSubject).load(subject.getFilename()).into(binding.imgSubject);
        binding.linearNum.setStrNum(subject.getPhase());
        binding.txtSubjectDescribe.setText(subject.getSummary());
        binding.txtSubjectTitle.setText(subject.getTitle());
        return binding.getRoot();
    }
}
