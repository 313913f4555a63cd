/*
 * Builds the radial comparison chart. It reads XML attributes into one PKViewConfig, then stacks a
 * full-size PKCircleView and a PKAttrView above it, and both hold that same config. setObjs gives
 * the first object the config's first colour set and the second object the second set as fill,
 * stroke and point paints. It then hands both objects to the attribute layer for drawing.
 */
package com.lorvelia.housekeeper.base.view.pk;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.entity.ObjBean;
import com.lorvelia.housekeeper.base.entity.PKViewConfig;

/**
 * @title: 整体 PK组件
 */
public class PKViewGroup extends FrameLayout {

    private PKCircleView circleView;
    private PKAttrView attrView;
    /**
     * Shared by both child views. PKAttrView reads it on every draw, while PKCircleView copies its
     * values into paints once at construction.
     */
    private PKViewConfig config;


    private void init(Context context, AttributeSet attrs, int defStyleAttr){
        config = new PKViewConfig();
        // Resolves attributes from attrs and the theme style named by defStyleAttr. Any that stay
        // unset take the defaults in readAttributes.
        TypedArray array = context.obtainStyledAttributes(attrs,R.styleable.PKViewGroup,defStyleAttr, 0 );
        readAttributes(array);

        // The circle view is added first, so the polygons in the attribute view draw over the
        // rings.
        circleView = new PKCircleView(context,config);
        addView(circleView,new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));

        attrView = new PKAttrView(context,config);
        addView(attrView,new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
    }
    
    private void readAttributes(TypedArray array){
        // Defaults: the first spoke at -90 degrees, which is straight up, three spokes and five
        // rings.
        config.setStartAngle(array.getInt(R.styleable.PKViewGroup_pkStartAngle,-90));
        config.setRadialTotal(array.getInt(R.styleable.PKViewGroup_pkRadialTotal,3));
        config.setCircleTotal(array.getInt(R.styleable.PKViewGroup_pkCircleTotal,5));

        // Dimension defaults are raw pixel values, not dp, and every result is truncated to int.
        config.setCircleOuterLineWidth((int) array.getDimension(R.styleable.PKViewGroup_pkCircleOuterLineWidth,3));
        config.setCircleInnerLineWidth((int) array.getDimension(R.styleable.PKViewGroup_pkCircleInnerLineWidth,1));
        config.setObjStrokeLineWidth((int) array.getDimension(R.styleable.PKViewGroup_pkObjStrokeLineWidth,2));
        config.setCircleOuterPointRadius((int) array.getDimension(R.styleable.PKViewGroup_pkCircleOuterPointRadius,3));

        // Default colours for when an attribute is missing. setObjs gives set 1 to object a and
        // set 2 to object b.
        config.setObj1Full(array.getColor(R.styleable.PKViewGroup_pkObj1FullColor,0x803A8EF0));
        config.setObj1Stroke(array.getColor(R.styleable.PKViewGroup_pkObj1StrokeColor,0xB33A8EF0));
        config.setObj2Full(array.getColor(R.styleable.PKViewGroup_pkObj2FullColor,0x80FD6343));
        config.setObj2Stroke(array.getColor(R.styleable.PKViewGroup_pkObj2StrokeColor,0xB3FD6343));

        config.setCircleColor(array.getColor(R.styleable.PKViewGroup_pkCircleColor,0x4D2E6EF2));
        config.setCirclePointColor(array.getColor(R.styleable.PKViewGroup_pkCirclePointColor,0xFF97B9FF));

        config.setCircleInnerLineDashPathEffect(array.getBoolean(R.styleable.PKViewGroup_pkCircleInnerLineDashPathEffect,false));
        config.setRadialLineDashPathEffect(array.getBoolean(R.styleable.PKViewGroup_pkRadialLineDashPathEffect,false));
        // With 0, every ring index passes the >= test in PKCircleView, so all inner rings are
        // drawn.
        config.setCircleInnerShowTotal(array.getInt(R.styleable.PKViewGroup_pkCircleInnerShowTotal,0));

        config.setShowRadialLine(array.getBoolean(R.styleable.PKViewGroup_pkShowRadialLine,true));
        config.setShowRadialNumber(array.getBoolean(R.styleable.PKViewGroup_pkShowRadialNumber,false));
        config.setRadialTextSize((int) array.getDimension(R.styleable.PKViewGroup_pkRadialTextSize,13));
        // Recycled only after every value has been copied into config.
        array.recycle();
    }

    /**
     * Styles the objects before they are drawn. PKAttrView uses the paints set here, and the
     * marker points take the stroke colour and width. A null argument is neither styled nor drawn.
     */
    public void setObjs(ObjBean a,ObjBean b){
        if(a!=null){
            a.setFullPaint(config.getObj1Full());
            a.setStrokePaint(config.getObj1Stroke(),config.getObjStrokeLineWidth());
            a.setPointPaint(config.getObj1Stroke(),config.getObjStrokeLineWidth());
        }

        if(b!=null){
            b.setFullPaint(config.getObj2Full());
            b.setStrokePaint(config.getObj2Stroke(),config.getObjStrokeLineWidth());
            b.setPointPaint(config.getObj2Stroke(),config.getObjStrokeLineWidth());
        }
        attrView.setObjs(a, b);
    }



    public PKViewGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs, 0);
    }


    public PKViewGroup(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs, defStyleAttr);
    }

}
