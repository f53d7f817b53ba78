/*
 * Binds announcement rows in a RecyclerView and tracks which ones are read. setData replaces the
 * rows with a copy of the given list, and setMordData appends a further page. Read state follows
 * two paths. For a logged-in user, clicks and mark-all are forwarded through OnItemClickListener.
 * For a logged-out user, ids are added to an AnnounceReadBean saved through RepositoryManager, the
 * rows' isRead flags are set and the affected rows are redrawn. Every row click also logs a
 * statistics event carrying the row's url.
 */
package com.evrelin.antpool.feature.announcement.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.antpool.R;
import com.evrelin.antpool.common.repository.RepositoryManager;
import com.evrelin.antpool.feature.announcement.bean.AnnounceReadBean;
import com.evrelin.antpool.feature.announcement.bean.AnnouncementDataBingding;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.utils.AntPoolStatistics;
import com.evrelin.base.BaseRecyclerViewAdapter;
import com.evrelin.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnnouncementListAdapter extends BaseRecyclerViewAdapter<RecyclerView.ViewHolder, AnnouncementDataBingding> {
    /**
     * Null until setData runs, so getItemCount reports 0 before then.
     */
    private List<AnnouncementDataBingding> mList;
    private OnItemClickListener onItemClickListener;

    @Override
    public void setData(List<AnnouncementDataBingding> list) {
        // A copy: the view model appends each next page to the list it passed in, and
        // setMordData appends that page here too.
        mList = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    @Override
    public void setMordData(List<AnnouncementDataBingding> list) {
        // Appends to the copy made in setData, which must have run first because mList starts
        // null; for example, 10 rows plus a page of 4 gives 14.
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.announcement_list_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // Passes the bind-time position, which the click handler captures for notifyItemChanged
        // and the listener.
        holder.setData(mList.get(i), i);

    }

    // logged-in users mark read on the server; otherwise read ids are kept locally
    public void setReadAll(){
        if(LoginManager.getInstance().isLogin()){
            if(onItemClickListener != null)
                onItemClickListener.onClickAllRead();
        }else{
            if(mList != null ){
                // Loads the stored ids so earlier reads are kept; if no bean is stored, an empty
                // one is created.
                AnnounceReadBean announceReadList = RepositoryManager.getInstance().getAnnounceList();
                if(announceReadList == null){
                    announceReadList = new AnnounceReadBean();
                    announceReadList.ids = new ArrayList<>();
                }
                int size = mList.size();
                // Marks each row read and records its id, then saves the whole bean once and
                // redraws every row.
                for(int i = 0 ; i< size; i++){
                    mList.get(i).isRead = true;
                    announceReadList.ids.add(mList.get(i).id);
                }
                RepositoryManager.getInstance().setAnnounceList(announceReadList);
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    /**
     * Looks up the row views once per inflated row; setData then refills them on each bind.
     */
    class ViewHolder extends BaseViewHolder {

        private TextView titleTv, contentTv, timeTv, sourceTv;
        private ImageView readTagIv;
        private RelativeLayout itemLayout;
        public ViewHolder(View view) {
            super(view);
            titleTv = (TextView) findViewById(R.id.title_tv);
            contentTv = (TextView) findViewById(R.id.content_tv);
            timeTv = (TextView) findViewById(R.id.time_tv);
            sourceTv = (TextView) findViewById(R.id.source_tv);
            readTagIv = (ImageView) findViewById(R.id.read_tag_iv);
            itemLayout = (RelativeLayout) findViewById(R.id.item_layout);

        }

        public void setData(AnnouncementDataBingding bean, int p) {
            titleTv.setText(bean.title);
            contentTv.setText(bean.content);
            timeTv.setText(bean.time);
            sourceTv.setText(bean.source);

            if (bean.isRead) {
                // INVISIBLE rather than GONE keeps the tag's space, so the row layout does not
                // shift between read and unread.
                readTagIv.setVisibility(View.INVISIBLE);
            } else {
                readTagIv.setVisibility(View.VISIBLE);
            }

            itemLayout.setOnClickListener(view -> {

                // When logged in, the listener set by the activity records the read and opens the
                // page, so nothing changes here.
                if (LoginManager.getInstance().isLogin()) {
                    if (onItemClickListener != null)
                        onItemClickListener.onClick(bean, p);
                } else {
                    // When logged out, the id is saved locally, the bean is flagged read, only
                    // this row is redrawn, and the web page is opened directly. A stored bean
                    // whose ids is null is replaced.
                    AnnounceReadBean announceReadList = RepositoryManager.getInstance().getAnnounceList();
                    if (announceReadList == null || announceReadList.ids == null) {
                        announceReadList = new AnnounceReadBean();
                        announceReadList.ids = new ArrayList<>();
                    }
                    announceReadList.ids.add(bean.id);
                    bean.isRead = true;
                    RepositoryManager.getInstance().setAnnounceList(announceReadList);
                    notifyItemChanged(p);

                    ARouter.getInstance().build("/main/coin/web")
                            .withInt("web_type", 1)
                            .withString("web_url", bean.url)
                            .navigation();
                }

                // Logged on both paths, with the row's url as the event parameter.
                Map map = new HashMap<>();
                map.put(AntPoolStatistics.kURL, bean.url);
                AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageAnnouncement_areaList,map);

            });

        }
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        /**
         * Receives the clicked bean and the position it was bound at.
         */
        void onClick(AnnouncementDataBingding announcementDataBinding, int p);

        /**
         * Called by setReadAll only when the user is logged in.
         */
        void onClickAllRead();
    }

}
