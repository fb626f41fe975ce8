/*
 * Shows the data menu tab: it inflates a layout of navigation rows, fills in the shared title bar,
 * and turns each row click into the launch of another screen. onCreateView binds views through the
 * generated injector, which also routes every row's click to onClick, and onDestroyView clears the
 * bound fields again. Five of the rows open the same spot list screen, four of them passing a
 * category string.
 */
package com.garnevia.zhmanager.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.garnevia.zhmanager.R;
import com.garnevia.zhmanager.info.CarActivity;
import com.garnevia.zhmanager.info.ConsensusSentimentsActivity;
import com.garnevia.zhmanager.info.EndUserActivity;
import com.garnevia.zhmanager.info.SpotListActivity;
import com.garnevia.zhmanager.info.TourActivity;
import com.garnevia.zhmanager.info.TradingActivity;
import com.garnevia.zhmanager.video.VideoListActivity;

public class InfoFragment extends Fragment {
    /**
     * Bound by the injector, so it is null before onCreateView runs and again after onDestroyView.
     */
    @InjectView(R.id.rl_title_left_icon)
    RelativeLayout rlTitleLeftIcon;
    @InjectView(R.id.tv_title_middle_text)
    TextView tvTitleMiddleText;

    /**
     * Takes no arguments and sets no Bundle; everything the fragment shows comes from its layout.
     */
    public static Fragment newInstance() {
        return new InfoFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflating with a null root means the layout's root layout parameters are not resolved
        // against a parent here.
        View view = inflater.inflate(R.layout.fragemnt_info, null);
        // Must come before the two lines below, which would otherwise dereference null fields.
        ButterKnife.inject(this, view);
        tvTitleMiddleText.setText("数据");
        // GONE rather than INVISIBLE, so the hidden left icon also takes no space in the title
        // bar.
        rlTitleLeftIcon.setVisibility(View.GONE);
        return view;
    }


    @OnClick({R.id.rl_to_tour, R.id.rl_to_car, R.id.rl_to_public_opinion, R.id.rl_to_end_user, R.id.rl_to_trading,
            R.id.rl_to_video, R.id.rl_to_spot_report, R.id.rl_to_subway_report, R.id.rl_to_station_report,
            R.id.rl_to_haven, R.id.rl_to_hotel})
    public void onClick(View view) {
        // An id not listed here falls through and does nothing. The cases are exactly the eleven
        // ids registered in the annotation and in the injector.
        switch (view.getId()) {
            case R.id.rl_to_tour:
                TourActivity.show(getActivity());
                break;
            case R.id.rl_to_car:
                CarActivity.show(getActivity());
                break;
            case R.id.rl_to_public_opinion:
                ConsensusSentimentsActivity.show(getActivity());
                break;
            case R.id.rl_to_end_user:
                EndUserActivity.show(getActivity());
                break;
            case R.id.rl_to_trading:
                TradingActivity.show(getActivity());
                break;
            case R.id.rl_to_video:
                VideoListActivity.show(getActivity());
                break;
            case R.id.rl_to_spot_report:
                SpotListActivity.show(getActivity());
                break;
            case R.id.rl_to_subway_report:
                // Same screen as the spot report row above, but called with a category string
                // where that row passes none.
                SpotListActivity.show(getActivity(), "TrainStation");
                break;
            case R.id.rl_to_station_report:
                SpotListActivity.show(getActivity(), "BusStation");
                break;
            case R.id.rl_to_haven:
                SpotListActivity.show(getActivity(), "CoastalPort");
                break;
            case R.id.rl_to_hotel:
                SpotListActivity.show(getActivity(), "HotelParams");
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields once the view hierarchy is torn down, so the fragment holds no
        // stale view references while it exists without a view.
        ButterKnife.reset(this);
    }
}
