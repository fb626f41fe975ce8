/*
 * Shows one scenic spot's passenger flow: its name, the current visitor count after a fixed label,
 * and a crowding level. The crowding level comes from the bean's comfort ratio and is shown both
 * as text and as a solid colour.
 */
package com.garnevia.zhmanager.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garnevia.zhmanager.R;
import com.garnevia.zhmanager.bean.SpotPassengerResponse;
import com.garnevia.zhmanager.recyclerviewUtil.BaseHolder;

public class PassengerFlowHolder extends BaseHolder<SpotPassengerResponse.DataBean> {


    @InjectView(R.id.tv_name)
    TextView tv_name;
    @InjectView(R.id.tv_people_num)
    TextView tv_people_num;
    @InjectView(R.id.tv_crowd_num)
    TextView tv_crowd_num;
    @InjectView(R.id.iv_color)
    ImageView iv_color;

    /**
     * The layout is fixed here, while the other holders take it from the caller.
     */
    public PassengerFlowHolder(Context context) {
        super(context, R.layout.holde_passenger_flow);
    }

    @Override
    public void initView(View view) {
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .WRAP_CONTENT));
        ButterKnife.inject(this, view);
    }

    @Override
    public void setData(SpotPassengerResponse.DataBean bean) {
        String title = bean.getScenicName();
        // The count is appended to the label by string concatenation, so whatever its type it is
        // rendered in its string form.
        String peopleNum = "在园人数    " + bean.getCurrentSceNum();
        // The defaults match the lowest band, so a comfort value that passes none of the tests
        // below (NaN fails every comparison) still shows as comfortable in green.
        String crowd = "舒适";
        int color = 0xFF00FF00;
        double comfort = bean.getComfort();
        // Bands: up to 0.6 is green, above 0.6 and below 0.8 is yellow, and 0.8 and above is red.
        // For example, 0.7 fails the first test and passes the second, giving the middle text and
        // 0xFFFFFF00. All colours are opaque ARGB.
        if (comfort <= 0.6) {
            crowd = "舒适";
            color = 0xFF00FF00;
        } else if (comfort > 0.6 && comfort < 0.8) {
            crowd = "较为拥挤";
            color = 0xFFFFFF00;
        } else if (comfort >= 0.8) {
            crowd = "拥挤";
            color = 0xFFFF0000;
        }
        tv_name.setText(title);
        tv_people_num.setText(peopleNum);
        tv_crowd_num.setText(crowd);
        // The colour is applied as a background, so the image view shows a filled block whatever
        // image it holds.
        iv_color.setBackgroundColor(color);
    }
}
