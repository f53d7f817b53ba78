/*
 * Drives the top row of the home list: an image banner, a scrolling announcement marquee, and a
 * grid of feature shortcuts. The constructor sets up the banner, fills the grid from repository
 * data or a built-in default list, and then attaches the click handlers. setData supplies the
 * banner and announcement objects that those handlers read, so taps on the banner or the marquee
 * do nothing until setData has delivered them.
 */
package com.evrelin.antpool.feature.home.adapter.viewholder;

import android.graphics.Outline;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.antpool.R;
import com.evrelin.antpool.common.adapter.BaseViewHolderX;
import com.evrelin.antpool.common.repository.RepositoryManager;
import com.evrelin.antpool.databinding.PoolListTopItemBinding;
import com.evrelin.antpool.feature.home.adapter.FeatureAdapter;
import com.evrelin.antpool.feature.home.bean.AnnouncementBean;
import com.evrelin.antpool.feature.home.bean.AnnouncementItemBean;
import com.evrelin.antpool.feature.home.bean.HomeMainListDataBean;
import com.evrelin.antpool.feature.home.bean.PoolFeatureVo;
import com.evrelin.antpool.feature.home.bean.SkipBean;
import com.evrelin.antpool.feature.login.bean.BannerBean;
import com.evrelin.antpool.feature.pool.adapter.ChildGridLayoutManager;
import com.evrelin.antpool.utils.AntPoolStatistics;
import com.evrelin.antpool.utils.GlideImageLoader;
import com.evrelin.util.language.LanguageSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PoolTopViewHolder extends BaseViewHolderX {

    private PoolListTopItemBinding itemView;
    //金刚区
    private List<PoolFeatureVo> mFeatureData;
    //通告
    private AnnouncementBean mAnnouncementDTO;
    //banner
    private BannerBean mBannerDTO;
    //适配器
    private FeatureAdapter mFeatureAdapter;


    public PoolTopViewHolder(PoolListTopItemBinding itemView) {
        super(itemView.getRoot());
        this.itemView = itemView;
        // initFeatureView must run before any setData call, because setData updates
        // mFeatureAdapter.
        initBanner();
        initFeatureView();
        onViewListener();
    }

    private void onViewListener() {
        itemView.marqueeView.setOnItemClickListener((position, textView) -> {

            if (mAnnouncementDTO != null && mAnnouncementDTO.items != null) {
                // The bounds check skips taps whose index is past the announcement list. With 3
                // items, position 3 is ignored.
                if (position < mAnnouncementDTO.items.size()) {
                    String jumpLink = mAnnouncementDTO.items.get(position).url;
                    Map map = new HashMap<>();
                    map.put(AntPoolStatistics.kURL, jumpLink);
                    AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageHome_areaAnnouncement, map);
                    // The link is recorded in statistics first, then opened in the web route with
                    // web_type 1.
                    ARouter.getInstance().build("/main/coin/web").withInt("web_type", 1).withString("web_url", jumpLink)
                            .navigation();
                }
            }
        });

        itemView.noticeIv.setOnClickListener(view -> {
            if (itemView.marqueeView != null && mAnnouncementDTO != null && mAnnouncementDTO.items != null) {
                // Opens whichever announcement the marquee is showing right now. Unlike a tap on
                // the marquee itself, no statistics event is sent.
                if (itemView.marqueeView.getPosition() < mAnnouncementDTO.items.size()) {
                    AnnouncementItemBean bean = mAnnouncementDTO.items.get(itemView.marqueeView.getPosition());
                    if (bean != null) {
                        ARouter.getInstance().build("/main/coin/web").withInt("web_type", 1).withString("web_url", bean.url)
                                .navigation();
                    }
                }
            }
        });

        itemView.banner.setOnBannerListener(position -> {
            if (mBannerDTO != null && !mBannerDTO.items.isEmpty()) {
                String jumpLink = mBannerDTO.items.get(position).jumpLink;
                Map map = new HashMap<>();
                // An empty jumpLink opens nothing and is recorded as "no activity"; either way a
                // banner event is sent. Banner links use web_type 0, announcements use 1.
                if (!TextUtils.isEmpty(jumpLink)) {
                    map.put(AntPoolStatistics.kURL, jumpLink);
                    ARouter.getInstance().build("/main/coin/web").withInt("web_type", 0).withString("web_url", jumpLink)
                            .navigation();
                } else {
                    map.put(AntPoolStatistics.kURL, "no activity");
                }
                AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageHome_areaBanner, map);
            }
        });
    }

    public void setData(HomeMainListDataBean homeMainListDataBean) {
        // Each section updates only when its incoming list is non-null and non-empty; otherwise
        // the previous content stays on screen.
        if (homeMainListDataBean.bannerData != null && !homeMainListDataBean.bannerData.isEmpty()) {
            itemView.banner.setImages(homeMainListDataBean.bannerData);
            itemView.banner.start();
            mBannerDTO = homeMainListDataBean.bannerDTO;
        }
        if (homeMainListDataBean.noticeData != null && !homeMainListDataBean.noticeData.isEmpty()) {
            mAnnouncementDTO = homeMainListDataBean.announcementDTO;
            // The marquee is started only while it still has no messages, so notice lists that
            // arrive after the first one do not restart or replace it.
            if (itemView.marqueeView.getMessages().isEmpty() && !itemView.marqueeView.getMessages().equals(homeMainListDataBean.noticeData)) {
                itemView.marqueeView.startWithList(homeMainListDataBean.noticeData);
            }
        }
        if (homeMainListDataBean.funtionData != null && !homeMainListDataBean.funtionData.isEmpty()) {
            mFeatureAdapter.setData(homeMainListDataBean.funtionData);
        }
    }


    private void initBanner() {
        // Reaches into the banner's own ViewPager by id to keep 3 pages loaded off screen and to
        // set an 8dp gap between pages.
        ViewPager pagerView = itemView.banner.findViewById(R.id.bannerViewPager);
        pagerView.setOffscreenPageLimit(3);
        pagerView.setPageMargin(itemView.getRoot().getResources().getDimensionPixelOffset(R.dimen.dp_8));
        itemView.banner.setBannerStyle(6);
        itemView.banner.setIndicatorGravity(7);
        itemView.banner.setImageLoader(new GlideImageLoader());
        // ViewOutlineProvider and setClipToOutline exist only from Lollipop (API 21), so older
        // devices get square corners.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setBannerOutLineProvider();
        }
    }


    private void initFeatureView() {
        mFeatureData = new ArrayList<>();
        // Repository data is used only when it is non-null and has at least one item; anything
        // else falls back to the local list below, so the grid is never empty.
        if ((RepositoryManager.getInstance().getKingKongData() != null) && RepositoryManager.getInstance().getKingKongData().items != null && !RepositoryManager.getInstance().getKingKongData().items.isEmpty()) {
            //获取到金刚区
            mFeatureData.addAll(RepositoryManager.getInstance().getKingKongData().items);
        } else {
            //失败后活本地机制
            PoolFeatureVo commentVo = new PoolFeatureVo();
            SkipBean skip1 = new SkipBean();
            skip1.type = "5";
            skip1.authority = 0;
            commentVo.skip = skip1;
            commentVo.iconResId = R.mipmap.pool_stutterer_iv;
            commentVo.hotResId = R.mipmap.icon_hot;
            commentVo.nameResId = R.string.stutterer_txt;
            // fromLocationRes marks entries whose icon, hot badge and name come from resource ids
            // rather than from remote data.
            commentVo.fromLocationRes = true;

            //监视器
            PoolFeatureVo observerVo = new PoolFeatureVo();
            SkipBean skipMobile = new SkipBean();
            skipMobile.type = "6";
            skipMobile.authority = 0;
            observerVo.skip = skipMobile;
            observerVo.iconResId = R.mipmap.pool_observer_iv;
            observerVo.nameResId = R.string.pool_observer_txt;
            observerVo.fromLocationRes = true;

            // 计算器
            PoolFeatureVo calculatorVo = new PoolFeatureVo();
            SkipBean skipLocation = new SkipBean();
            skipLocation.authority = 0;
            skipLocation.type = "8";
            calculatorVo.skip = skipLocation;
            calculatorVo.iconResId = R.mipmap.pool_calculator_iv;
            calculatorVo.nameResId = R.string.pool_calculator_txt;
            calculatorVo.fromLocationRes = true;

            //意见反馈
            PoolFeatureVo feedBackVo = new PoolFeatureVo();
            SkipBean skipWorker5Max = new SkipBean();
            skipWorker5Max.authority = 0;
            skipWorker5Max.type = "9";
            feedBackVo.skip = skipWorker5Max;
            feedBackVo.iconResId = R.mipmap.pool_feedback_iv;
            feedBackVo.nameResId = R.string.feedback_txt;
            feedBackVo.fromLocationRes = true;

            //算力排名
            PoolFeatureVo rankHashVo = new PoolFeatureVo();
            SkipBean skipRankHash = new SkipBean();
            // Of the local entries, only the hashrate ranking sets authority to 1; all the others
            // use 0.
            skipRankHash.authority = 1;
            skipRankHash.type = "7";
            rankHashVo.skip = skipRankHash;
            rankHashVo.iconResId = R.mipmap.icon_ranking;
            rankHashVo.nameResId = R.string.hashrate_ranking_name;
            rankHashVo.fromLocationRes = true;

            PoolFeatureVo messageCenterVo = new PoolFeatureVo();
            SkipBean messageCenterSkip = new SkipBean();
            messageCenterSkip.type = "13";
            messageCenterSkip.authority = 0;
            messageCenterVo.skip = messageCenterSkip;
            messageCenterVo.iconResId = R.mipmap.icon_message_center;
            messageCenterVo.nameResId = R.string.message_center;
            messageCenterVo.fromLocationRes = true;

            PoolFeatureVo helpVo = new PoolFeatureVo();
            SkipBean helpSkip = new SkipBean();
            helpSkip.type = "1";
            helpSkip.authority = 0;
            // Only one of url or urlEn is filled, depending on whether the app language is
            // Chinese; the other stays unset.
            if (LanguageSettings.getInstance().isChinese()) {
                helpSkip.url = "https://help.example/hc/?lang=zh_cn";
            } else {
                helpSkip.urlEn = "https://help.example/hc/?lang=en";
            }
            helpVo.skip = helpSkip;
            helpVo.iconResId = R.mipmap.icon_pool_help;
            helpVo.nameResId = R.string.help_txt;
            helpVo.fromLocationRes = true;

            //金刚区默认顺序
            mFeatureData.add(commentVo);
            mFeatureData.add(observerVo);
            mFeatureData.add(rankHashVo);
            mFeatureData.add(calculatorVo);
            mFeatureData.add(feedBackVo);
            mFeatureData.add(messageCenterVo);
            mFeatureData.add(helpVo);
        }
        mFeatureAdapter = new FeatureAdapter(mFeatureData);
        // A four-column grid shows the seven default entries as two rows, four in the first and
        // three in the second.
        ChildGridLayoutManager layoutManager = new ChildGridLayoutManager(itemView.getRoot().getContext(), 4);
        layoutManager.setOrientation(1);
        itemView.featureRv.setLayoutManager(layoutManager);
        itemView.featureRv.setAdapter(mFeatureAdapter);
        // Turning off nested scrolling leaves scrolling to the outer home list, so the grid does
        // not scroll on its own inside the row.
        itemView.featureRv.setNestedScrollingEnabled(false);
    }


    private void setBannerOutLineProvider() {
        itemView.banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The radius is in pixels, not dp, so the rounded corners look smaller on denser
                // screens.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 20);// 圆角半径为20
            }
        });
        // Without clipping, the outline would only shape the shadow, and the banner's content
        // would still draw square corners.
        itemView.banner.setClipToOutline(true);
    }

}
