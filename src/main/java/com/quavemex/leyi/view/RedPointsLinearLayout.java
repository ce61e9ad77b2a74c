/*
 * Holds a horizontal row of RedPointView dots: createPoints rebuilds the row with a given number
 * of dots and selects the first, and setSelectedIndex then marks one dot selected and the rest
 * unselected. Every child must be a RedPointView, since setSelectedIndex casts each one.
 */
package com.quavemex.leyi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.quavemex.leyi.R;

//圆点线性布局
public class RedPointsLinearLayout extends LinearLayout {

	private int pointNum = 0;//圆点数目

	private boolean whiteSelected;//被选择点是否为白色
	
	
	public RedPointsLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public RedPointsLinearLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	
	/**
	 * The only constructor that sets whiteSelected; layouts built from XML always create dots with
	 * the default selected color.
	 */
	public RedPointsLinearLayout(Context context,boolean whiteSelected) {
		super(context);
		this.whiteSelected = whiteSelected;
	}
	
    //设置选中的点
    public void setSelectedIndex(int index){
    	if(index >=0 && index <= getChildCount()){
    		for(int i=0;i<getChildCount();i++){
    	    	RedPointView point = (RedPointView) getChildAt(i);
    	    	point.setSelected(i==index?true:false);
            }
    		postInvalidate();
    	}
    }
    
    
    //初始化创建一组点的布局
    public void createPoints( int pointNum){
    	// A count of 0 or 1 leaves the existing dots and pointNum untouched; for larger counts,
    	// all dots share one LayoutParams object sized and spaced from dimension resources.
    	if(pointNum>1){//直接布局除第一个点以外设置为不选择
        	this.pointNum = pointNum;
        	setOrientation(LinearLayout.HORIZONTAL);
        	removeAllViews();
        	int pointSize = (int)getResources().getDimension(R.dimen.pointlayout_point_size);
        	LinearLayout.LayoutParams pointLayoutParams = new LinearLayout.LayoutParams(pointSize, pointSize);
        	pointLayoutParams.leftMargin = (int)getResources().getDimension(R.dimen.pointlayout_point_leftmargin);
        	pointLayoutParams.rightMargin = (int)getResources().getDimension(R.dimen.pointlayout_point_rightmargin);
        	pointLayoutParams.bottomMargin = (int)getResources().getDimension(R.dimen.pointlayout_point_bottom);
        	pointLayoutParams.topMargin = (int)getResources().getDimension(R.dimen.pointlayout_point_top);
        	for(int i=0;i<this.pointNum;i++){
        		RedPointView point = new RedPointView(getContext(), whiteSelected);
        		point.setLayoutParams(pointLayoutParams);
        		addView(point);
        	}
        	 setSelectedIndex(0);
    	}
    }
    

	public int getPointNum() {
		return pointNum;
	}

	/**
	 * Only changes the stored count; no dots are added or removed.
	 */
	public void setPointNum(int pointNum) {
		this.pointNum = pointNum;
	}
}
