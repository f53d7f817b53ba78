/*
 * Aggregate payload for the home screen: banner, announcements, feature entries, machine data,
 * plain banner and notice strings, update time and electricity fees.
 */
package com.evrelin.antpool.feature.home.bean;

import com.evrelin.antpool.feature.login.bean.BannerBean;
import com.evrelin.antpool.feature.pool.bean.PoolMachineItemVO;

import java.util.List;

/**
 * Main list data.
 */
public class HomeMainListDataBean {
    //bannerg公告
    public BannerBean bannerDTO;
    public AnnouncementBean announcementDTO;
    public List<PoolFeatureVo> list;
    public PoolMachineItemVO machineData;
    /**
     * Starts at -1 until a value is assigned.
     */
    public int isNextPage = -1;
    public List<String> bannerData;
    public List<String> noticeData;
    public String UpdateTime;
    public String electricityFees;
    public List<PoolFeatureVo> funtionData;
}
