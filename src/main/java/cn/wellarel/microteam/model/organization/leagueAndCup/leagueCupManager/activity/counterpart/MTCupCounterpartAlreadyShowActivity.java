/*
 * Shows a read-only list of cup fixtures, each a host team against an opposing team, taken from a
 * serialized list passed in the launching intent. onCreate binds the views, reads the intent
 * extras and arranges the fixtures into datas. It then hands that same list object to an inner
 * RecyclerView adapter, so later edits to its entries show up after a notify call. Each row labels
 * its fixture by group or by knockout position, loads both team badges with Glide, and opens the
 * team detail screen when either side is tapped. A returned result with code 5 updates one
 * fixture's time and location in place.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.counterpart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.leagueAndCup.bean.LeagueCupListEntity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.bean.LeagueCupVsEntity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.bean.PublishMatchInfo;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.db.LeagueCupDbManager;
import cn.wellarel.microteam.model.team.footballTeam.activity.MTTeamDetailActivity;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.DateTools;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.view.glide.GlideRoundTransform;
import cn.wellarel.microteam.view.verticalrecyclerview.flexible.HorizontalDividerItemDecoration;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

/**
 * 对阵小组赛
 */

public class MTCupCounterpartAlreadyShowActivity extends MTProgressDialogActivity {

    /**
     * Prefix for the MyLog messages below.
     */
    private static final String TAG = MTCupCounterpartAlreadyShowActivity.class.getSimpleName();
    @Bind( R.id.title_common_back )
    RelativeLayout titleCommonBack;
    @Bind( R.id.title_common_back_titlename )
    TextView titleCommonBackTitlename;
    @Bind( R.id.cupcounterpartshow_recycler )
    RecyclerView cupcounterpartshowRecycler;

    /**
     * Kept so the adapter's Glide calls and the click and result handlers can use the activity as
     * a context.
     */
    private Context mContext;
    /**
     * Full fixture list from the intent extra "object", in the order it was sent.
     */
    private List<LeagueCupVsEntity> totalDatas;
    /**
     * Fixtures in display order. The adapter keeps this same list object, so initData must fill it
     * before initRecycler runs, and later updates must change its entries rather than replace the
     * list.
     */
    private List<LeagueCupVsEntity> datas;
    private LeagueCupDbManager leagueCupDbManager;
    /**
     * Read from the "object1" extra.
     */
    private LeagueCupListEntity leagueCupListEntity;
    private int round;
    private CupPromoteCounterpartShowAdapter adapter;

    /**
     * Order matters: ButterKnife.bind fills the view fields that initViews uses, and the intent
     * data must be read before initData arranges it and before initRecycler hands datas to the
     * adapter.
     */
    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_cupsheduleshow );
        ButterKnife.bind(this);
        mContext = this;
        initViews();
        getIntentData();
        initData();
        initRecycler();
    }

    /**
     * The back control closes this screen, and the title is set to the against_group string
     * resource.
     */
    private void initViews() {
        titleCommonBack.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                finish();
            }
        } );
        titleCommonBackTitlename.setText( R.string.wellarel_leagueandcup_against_group );
    }

    /**
     * Both extras are read only when the intent carries a bundle; otherwise totalDatas stays null.
     */
    private void getIntentData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            totalDatas = ( List<LeagueCupVsEntity> ) getIntent().getSerializableExtra( "object" );
            leagueCupListEntity = ( LeagueCupListEntity ) getIntent().getSerializableExtra( "object1" );
        }
    }

    /**
     * Builds datas from totalDatas, starting with one pass that finds the highest contest group.
     * If the first fixture's round is below 100, fixtures are appended group by group from 1 up to
     * that maximum, keeping their sent order within a group; for groups [2, 1, 2] the result is
     * the group-1 fixture, then both group-2 fixtures. A fixture whose group lies outside 1 to the
     * maximum is not added. Otherwise every fixture is copied in its sent order. An empty list
     * leaves datas empty.
     */
    private void initData() {
        datas = new ArrayList<LeagueCupVsEntity>();
        if(totalDatas.size() != 0 ){
            int contestGroupMax = totalDatas.get( 0 ).getContestGroup();
            for (int i = 0; i < totalDatas.size();i++) {
                LeagueCupVsEntity leagueCupVsEntity = totalDatas.get( i );
                int contestGroup = leagueCupVsEntity.getContestGroup();
                if( contestGroupMax < contestGroup){
                    contestGroupMax = contestGroup;
                }
            }
            // Only the first fixture's round decides which ordering applies to the whole list.
            if (totalDatas.get( 0 ).getContestRound() < 100) {
                MyLog.e( TAG+"contestGroupMax:"+contestGroupMax );
                for (int j = 1; j <= contestGroupMax; j++) {
                    List<LeagueCupVsEntity> teamsInfoAll = new ArrayList<LeagueCupVsEntity>();
                    for (int k = 0; k < totalDatas.size(); k++) {
                        LeagueCupVsEntity leagueCupVsEntity = totalDatas.get( k );
                        int contestGroup = leagueCupVsEntity.getContestGroup();
                        if (j == contestGroup) {
                            teamsInfoAll.add( leagueCupVsEntity );
                        }
                    }
                    datas.addAll( teamsInfoAll );
                }
            } else {
                List<LeagueCupVsEntity> teamsInfoAll = new ArrayList<LeagueCupVsEntity>();
                for (int k = 0; k < totalDatas.size(); k++) {
                    LeagueCupVsEntity leagueCupVsEntity = totalDatas.get( k );
                    teamsInfoAll.add( leagueCupVsEntity );
                }
                datas.addAll( teamsInfoAll );
            }
        }
    }

    /**
     * Vertical list with a divider of the line colour, sized by the distance0_5dp dimension, drawn
     * after every row including the last.
     */
    private void initRecycler() {
        LinearLayoutManager ll = new LinearLayoutManager( this );
        ll.setOrientation( LinearLayoutManager.VERTICAL );
        cupcounterpartshowRecycler.setLayoutManager( ll );
        adapter = new CupPromoteCounterpartShowAdapter( this, datas );
        cupcounterpartshowRecycler.addItemDecoration( new HorizontalDividerItemDecoration.Builder( this ).color( getResources().getColor( R.color.line ) ).sizeResId( R.dimen.distance0_5dp ).showLastDivider().build() );
        cupcounterpartshowRecycler.setAdapter( adapter );
    }

    /**
     * Acts on resultCode, not requestCode, so any returned result with code 5 is handled. Its data
     * is read for a PublishMatchInfo under "object" and a row position under "attribute". The
     * fixture at that position in datas gets the date string built from the match time and the new
     * location. Because the adapter shares datas, a full notify redraws the change.
     */
    @Override
    protected void onActivityResult( int requestCode, int resultCode, Intent data ) {
        super.onActivityResult( requestCode, resultCode, data );
        switch (resultCode) {
            case 5:
                PublishMatchInfo publishMatchInfo = ( PublishMatchInfo ) data.getExtras().getSerializable( "object" );
                int position = data.getExtras().getInt( "attribute" );
                LeagueCupVsEntity leagueCupVsEntity = datas.get( position );
                long matchTime = publishMatchInfo.getMatchTime();
                String getlongtoyyymmdd = DateTools.getlongtoyyymmdd( matchTime );
                String LongTommddhhmm = DateTools.getLongTommddhhmm( matchTime, mContext );
                String getlonghhmmplus2 = DateTools.getLonghhmmplus2( matchTime );
                leagueCupVsEntity.setMatchTime( getlongtoyyymmdd );
                leagueCupVsEntity.setDetailLocation( publishMatchInfo.getDetailLocation() );
                cupcounterpartshowRecycler.getAdapter().notifyDataSetChanged();
                break;
        }
    }

    /**
     * Renders datas as rows of host team versus opposing team, holding the activity's list object
     * rather than a copy.
     */
    class CupPromoteCounterpartShowAdapter extends RecyclerView.Adapter<CupPromoteCounterpartShowAdapter.ViewHolder> {

        private List<LeagueCupVsEntity> datas;

        /**
         * Stores the caller's list reference, so the adapter always shows the current contents of
         * the activity's datas.
         */
        public CupPromoteCounterpartShowAdapter( Context context, List<LeagueCupVsEntity> mDatas ) {
            datas = mDatas;

        }

        @Override
        public CupPromoteCounterpartShowAdapter.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType ) {
            // Inflated against the parent but not attached, since RecyclerView attaches the row
            // itself.
            View viewContent = LayoutInflater.from( parent.getContext() ).inflate( R.layout.item_counterpartshowadapter_content, parent, false );
            ViewHolder contentHolder = new ViewHolder( viewContent );
            return contentHolder;
        }

        @Override
        public void onBindViewHolder( CupPromoteCounterpartShowAdapter.ViewHolder holder, final int position ) {
            int contestGroup = datas.get( position ).getContestGroup();
            int contestRound = datas.get( position ).getContestRound();
            MyLog.e( TAG + "contestRound:" + contestRound );
            // Round 103 labels only the first two rows: position 0 gets the thirdmatch string,
            // position 1 the finals string, and later rows hide the label. Rounds 100 to 102 hide
            // it. Any other round shows the label, using the group letter string for groups 1 to
            // 8; groups outside 1 to 8 set no text. VISIBLE is set again on each bind because a
            // recycled holder may have been hidden.
            if( contestRound == 103  ){
                holder.match_state.setVisibility( View.VISIBLE );
                if( position == 0 ){
                    holder.match_state.setText( R.string.wellarel_leagueandcup_thirdmatch );
                }else if(position == 1) {
                    holder.match_state.setText( R.string.wellarel_leagueandcup_finals );
                }else {
                    holder.match_state.setVisibility( View.GONE );
                }
            }else if(contestRound != 100 && contestRound != 101 && contestRound != 102){
                holder.match_state.setVisibility( View.VISIBLE );
                switch (contestGroup) {
                    case 1:
                        holder.match_state.setText( R.string.wellarel_leagueandcup_ateam);
                        break;
                    case 2:
                        holder.match_state.setText( R.string.wellarel_leagueandcup_bteam);
                        break;
                    case 3:
                        holder.match_state.setText( R.string.wellarel_leagueandcup_cteam);
                        break;
                    case 4:
                        holder.match_state.setText( R.string.wellarel_leagueandcup_dteam);
                        break;
                    case 5:
                        holder.match_state.setText( R.string.wellarel_leagueandcup_eteam);
                        break;
                    case 6:
                        holder.match_state.setText( R.string.wellarel_leagueandcup_fteam);
                        break;
                    case 7:
                        holder.match_state.setText( R.string.wellarel_leagueandcup_gteam);
                        break;
                    case 8:
                        holder.match_state.setText( R.string.wellarel_leagueandcup_hteam);
                        break;
                    default:
                        break;
                }
            } else {
                holder.match_state.setVisibility( View.GONE);
            }

            holder.A_team_txtv.setText( datas.get( position ).getHostTeamName() );
            // The row position is stored as the tag so the listener, recreated on every bind,
            // reads the position of the row it belongs to.
            holder.btnll_A.setTag( position );
            holder.btnll_A.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick( View v ) {
                    int pos = ( int ) v.getTag();
                    method( pos, R.id.btnll_A );
                }
            } );
            holder.B_team_txtv.setText( datas.get( position ).getOppTeamName() );
            holder.btnll_B.setTag( position );
            holder.btnll_B.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick( View v ) {
                    int pos = ( int ) v.getTag();
                    method( pos, R.id.btnll_B );
                }
            } );
            // Team badge loaded into a rounded image, with the common badge shown until the image
            // arrives. ALL caches both the source and the transformed result on disk.
            Glide.with( mContext )
                    .load( datas.get( position ).getHostTeamHeadImg() )
                    .diskCacheStrategy( DiskCacheStrategy.ALL )
                    .placeholder( R.drawable.picture_team_badge_common )
                    .bitmapTransform( new GlideRoundTransform( mContext ) )
                    .into( holder.A_team_imgv );
            Glide.with( mContext )
                    .load( datas.get( position ).getOppTeamHeadImg() )
                    .diskCacheStrategy( DiskCacheStrategy.ALL )
                    .placeholder( R.drawable.picture_team_badge_common )
                    .bitmapTransform( new GlideRoundTransform( mContext ) )
                    .into( holder.B_team_imgv );

            // Ids are written as text so method can read them back from the holder; appending ""
            // turns the number into a string.
            holder.teamIdA.setText( datas.get( position ).getHostTeamId() + "" );
            holder.teamIdB.setText( datas.get( position ).getOppTeamId() + "" );
        }

        @Override
        public int getItemCount() {
            return datas.size();
        }

        /**
         * Handles both team taps. It finds the holder currently shown for pos, parses the team id
         * text that onBindViewHolder wrote for side A or B, and opens MTTeamDetailActivity with
         * that id through ActivityUtil.jumpActivityForLong. It relies on the row still being laid
         * out at pos when the tap arrives.
         */
        private void method( int pos, int id ) {
            CupPromoteCounterpartShowAdapter.ViewHolder viewHolder = ( CupPromoteCounterpartShowAdapter.ViewHolder ) cupcounterpartshowRecycler.findViewHolderForAdapterPosition( pos );
            if (id == R.id.btnll_A) {
                ActivityUtil.jumpActivityForLong( MTTeamDetailActivity.class, mContext, Long.parseLong( viewHolder.teamIdA.getText().toString() ) );
            } else if (id == R.id.btnll_B) {
                ActivityUtil.jumpActivityForLong( MTTeamDetailActivity.class, mContext, Long.parseLong( viewHolder.teamIdB.getText().toString() ) );
            }
        }

        /**
         * Looks each child view up once per inflated row, so binding does not search the layout
         * again.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            ImageView A_team_imgv;
            TextView A_team_txtv;
            ImageView B_team_imgv;
            TextView B_team_txtv;
            TextView leaguecup_game_day_txtv;
            TextView leaguecup_game_location_txtv;
            TextView match_state;
            LinearLayout btnll_B;
            LinearLayout btnll_A;
            TextView teamIdA;
            TextView teamIdB;
            TextView imgAurl;
            TextView imgBurl;

            public ViewHolder( View itemView ) {
                super( itemView );
                A_team_imgv = ( ImageView ) itemView.findViewById( R.id.A_team_imgv );
                B_team_imgv = ( ImageView ) itemView.findViewById( R.id.B_team_imgv );
                A_team_txtv = ( TextView ) itemView.findViewById( R.id.A_team_txtv );
                B_team_txtv = ( TextView ) itemView.findViewById( R.id.B_team_txtv );
                leaguecup_game_day_txtv = ( TextView ) itemView.findViewById( R.id.leaguecup_game_day_txtv );
                leaguecup_game_location_txtv = ( TextView ) itemView.findViewById( R.id.leaguecup_game_location_txtv );
                match_state = ( TextView ) itemView.findViewById( R.id.match_state );
                btnll_B = ( LinearLayout ) itemView.findViewById( R.id.btnll_B );
                btnll_A = ( LinearLayout ) itemView.findViewById( R.id.btnll_A );
                teamIdA = ( TextView ) itemView.findViewById( R.id.teamIdA );
                teamIdB = ( TextView ) itemView.findViewById( R.id.teamIdB );
                imgAurl = ( TextView ) itemView.findViewById( R.id.imgAurl );
                imgBurl = ( TextView ) itemView.findViewById( R.id.imgBurl );
            }
        }
    }

}
