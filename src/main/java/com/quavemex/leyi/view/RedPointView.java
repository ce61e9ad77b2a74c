/*
 * Draws a filled circle centered in the view, with a radius of half the smaller side, colored
 * selectedColor when selected and 0xFF999999 otherwise. selectedColor becomes white only when the
 * programmatic constructor gets whiteSelected true.
 */
package com.quavemex.leyi.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

//圆点视图
public class RedPointView extends View {


	private Paint paint;
	private int selectedColor=0xFF000000;

	public RedPointView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaint();
	}
	
	public RedPointView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initPaint();

	}

	
	public RedPointView(Context context,boolean whiteSelected) {
		super(context);
		if(whiteSelected){
			selectedColor = 0xFFFFFFFF;//设置选择颜色为白色
		}
		initPaint();
		
	}

	private void initPaint() {
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(0xFF999999);
		
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int widthCenter = getWidth()/2;
		int heightCenter = getHeight()/2;
		paint.setColor(isSelected()?this.selectedColor:0xFF999999);
		// For a 20 by 12 view, the center is (10, 6) and the radius is 6, so the circle fits the
		// shorter side.
		canvas.drawCircle(widthCenter, heightCenter, widthCenter < heightCenter?widthCenter:heightCenter, paint);
	}
}
