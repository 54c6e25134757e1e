/*
 * Shows the knockout-round rows (8, 4, 2, 1) for a cup match and decides which screen each row
 * opens. onCreate binds the views, reads the match entity and four per-round counts from the
 * Intent, and then requests the promoted-team list from the server. initData halves the size of
 * that list into contextNum, which decides the rows to make visible, and counts the local promoted
 * teams into num. A tap on a row compares contextNum with num and checks the four counts. It then
 * shows a toast or opens MTCupPromoteCounterpartShowActivity or
 * MTCupPromoteCounterpartShowNoDialog, passing the round number and the match. loadListData
 * refreshes the counts from the server, and the static intance holds the live instance.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.promote;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.leagueAndCup.bean.LeagueCupListEntity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.bean.CupPromoteList;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.bean.LeagueCupTeamsDivierEntity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.db.LeagueCupDbManager;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.net.BaseResponseData;
import cn.wellarel.microteam.utils.net.GsonManager;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own click listener for the four round rows, and onClick tells them apart by
 * view id. The back row has a separate listener that only finishes the activity.
 */
public class MTCupPromoteDateBaseActivity extends MTProgressDialogActivity implements View.OnClickListener {
    /**
     * Reassigned to the newest instance on every onCreate and cleared when that instance is destroyed.
     */
    public static MTCupPromoteDateBaseActivity intance;
    private Context mContext;

    @Bind(R.id.title_common_back)
    RelativeLayout titleCommonBack;
    @Bind(R.id.title_common_back_titlename)
    TextView titleCommonBackTitlename;
    @Bind(R.id.present_version)
    TextView presentVersion;
    @Bind(R.id.version_goahead)
    ImageView versionGoahead;
    @Bind(R.id.organization_match_8)
    RelativeLayout organization_match_8;
    @Bind(R.id.organization_match_4)
    RelativeLayout organization_match_4;
    @Bind(R.id.organization_match_2)
    RelativeLayout organization_match_2;
    @Bind(R.id.organization_match_1)
    RelativeLayout organization_match_1;
    @Bind(R.id.abc_help_middle)
    LinearLayout abcHelpMiddle;

    /**
     * These per-round counts for 8, 4, 2 and 1 steer onClick. getIntentData sets them first and
     * loadListData can replace them. A missing extra leaves 0 because Bundle.getInt returns 0 for
     * an absent key.
     */
    private int countForEight;
    private int countForFour;
    private int countForTwo;
    private int countForOne;
    /**
     * The number of promoted-team rows initData finds in the local database. onClick compares it
     * with contextNum.
     */
    private int num;
    /**
     * Half the server's promoted-team count, by integer division. It stays 0 until the first
     * successful response reaches initData, so a tap before then runs with contextNum 0.
     */
    private int contextNum;
    /**
     * The match whose id every request and database query uses. Only getIntentData sets it.
     */
    private LeagueCupListEntity leagueCupListEntity;
    /**
     * initData creates a new instance on each call.
     */
    private LeagueCupDbManager leagueCupDbManager;

    /**
     * The order of steps matters. ButterKnife.bind must fill the view fields before initViews
     * touches them, and getIntentData must set leagueCupListEntity before getPromoteDatas reads
     * its match id.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cuppromoteshedulemanager);
        ButterKnife.bind(this);
        mContext = this;
        intance = this;
        initViews();
        getIntentData();
        getPromoteDatas();
    }

    private void initViews() {
        titleCommonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Sets the shared title bar text to the promote-manager string.
        titleCommonBackTitlename.setText(R.string.wellarel_leagueandcup_promote_manager);
        organization_match_1.setOnClickListener(this);
        organization_match_2.setOnClickListener(this);
        organization_match_4.setOnClickListener(this);
        organization_match_8.setOnClickListener(this);
    }

    /**
     * Without extras the counts keep 0 and leagueCupListEntity stays null, and getPromoteDatas
     * then throws NullPointerException on getMatchId.
     */
    private void getIntentData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The keys attribute, attribute01, attribute02 and attribute03 map in that order to
            // the 8, 4, 2 and 1 round counts.
            countForEight = getIntent().getExtras().getInt("attribute");
            countForFour = getIntent().getExtras().getInt("attribute01");
            countForTwo = getIntent().getExtras().getInt("attribute02");
            countForOne = getIntent().getExtras().getInt("attribute03");
            leagueCupListEntity = (LeagueCupListEntity) extras.getSerializable("object");

        }
    }

    /**
     * Fetches the match's promoted teams from the server. The only thing passed on is the number
     * of parsed entries, which goes to initData.
     */
    private void getPromoteDatas() {
        // The template from API.getMatchPromotedTeamList is filled with the server base, the match
        // type and the match id, in that order.
        String url = String.format(API.getMatchPromotedTeamList(), "http://www.league.example:80/server", "footballMatch", leagueCupListEntity.getMatchId());
        GsonManager.getInstance().getGsonDataForObject(url, new com.android.volley.Response.Listener<BaseResponseData>() {
            @Override
            public void onResponse(BaseResponseData baseResponseData) {
                MyLog.e("GifHeaderParserresult:" + baseResponseData.getResult());
                MyLog.e("GifHeaderParsergetdata:" + baseResponseData.getData());

                String responseResult = baseResponseData.getResult();
                List<CupPromoteList> listInternet = new ArrayList<CupPromoteList>();
                JSONArray object = null;
                try {
                    object = new JSONArray(responseResult);
                    // The result field is a JSON array whose first object holds the status code.
                    // Any code other than "0000" leaves every row as the layout defines it.
                    String code = object.getJSONObject(0).getString("code");
                    if ("0000".equals(code)) {
                        if (!TUtil.isNull(baseResponseData.getData())) {
                            JSONArray jsonArrayStart = new JSONArray(baseResponseData.getData());
                            int searchNum = jsonArrayStart.length();
                            // An empty data array skips initData, so no row is made visible and
                            // num and contextNum keep their previous values.
                            if (searchNum != 0) {
                                for (int i = 0; i < searchNum; i++) {
                                    // Each element must be a JSON object. It is turned back into
                                    // text and parsed by Gson into a CupPromoteList.
                                    JSONObject jsob = (JSONObject) jsonArrayStart.get(i);
                                    CupPromoteList teamEntity = new Gson().fromJson(jsob.toString(), CupPromoteList.class);
                                    listInternet.add(teamEntity);
                                }
                                // Only the size of the list leaves this method, and the parsed
                                // entries are dropped afterwards.
                                initData(listInternet.size());
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

            }
        });
    }

    /**
     * Derives contextNum from the promoted count and reveals the row for every round that count
     * can reach. For example, 12 teams give contextNum 6, so all four rows show. 7 teams give 3 by
     * integer division, so rows 1, 2 and 4 show. 1 team gives 0, so no row is made visible.
     */
    private void initData(int promotesNum) {
        leagueCupDbManager = new LeagueCupDbManager(mContext);
        // num is the number of local rows that queryPromoteTeamsPromote returns for this match
        // when called with the argument 1. onClick uses contextNum == num as its first branch test
        // for every row.
        List<LeagueCupTeamsDivierEntity> leagueCupTeamsDivierEntities = leagueCupDbManager.queryPromoteTeamsPromote(1, leagueCupListEntity.getMatchId());
        num = leagueCupTeamsDivierEntities.size();

        // two promoted teams per match
        contextNum = promotesNum / 2;
        MyLog.e("GifHeaderParsercontextNum:" + contextNum);
        // A contextNum above 8, or of 0, passes none of the three tests and changes nothing.
        if (5 <= contextNum && contextNum <= 8) {
            // Rows are only made visible here and never hidden. A later call with a smaller count
            // therefore leaves rows from an earlier call showing.
            organization_match_1.setVisibility(View.VISIBLE);
            organization_match_2.setVisibility(View.VISIBLE);
            organization_match_4.setVisibility(View.VISIBLE);
            organization_match_8.setVisibility(View.VISIBLE);

        } else if (3 <= contextNum && contextNum <= 4) {
            organization_match_1.setVisibility(View.VISIBLE);
            organization_match_2.setVisibility(View.VISIBLE);
            organization_match_4.setVisibility(View.VISIBLE);

        } else if (1 <= contextNum && contextNum <= 2) {
            organization_match_1.setVisibility(View.VISIBLE);
            organization_match_2.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static only while it still points here. A newer instance created before this
        // one is destroyed keeps its reference.
        if (intance == this) {
            intance = null;
        }
    }

    /**
     * Replaces the four round counts from the first object of the server's data array, using the
     * keys countForEight, countForFour, countForTwo and countForOne. It touches neither the rows
     * nor contextNum, so the new counts take effect on the next tap. The method is public and can
     * be reached through intance.
     */
    public void loadListData() {
        String url = String.format(API.getEliminateTeamCount(), "http://www.league.example:80/server", "footballMatch", leagueCupListEntity.getMatchId());
        GsonManager.getInstance().getGsonDataForObject(url, new com.android.volley.Response.Listener<BaseResponseData>() {
            @Override
            public void onResponse(BaseResponseData baseResponseData) {
                MyLog.e("GifHeaderParserresult:" + baseResponseData.getResult());
                MyLog.e("GifHeaderParsergetdata:" + baseResponseData.getData());
                String responseResult = baseResponseData.getResult();
                JSONArray object = null;
                try {
                    object = new JSONArray(responseResult);
                    String code = object.getJSONObject(0).getString("code");
                    // As in getPromoteDatas, only a first result object carrying code "0000" lets
                    // the counts change.
                    if ("0000".equals(code)) {
                        if (!TUtil.isNull(baseResponseData.getData())) {
                            JSONArray jsonArrayStart = new JSONArray(baseResponseData.getData());
                            JSONObject jsonObject = jsonArrayStart.getJSONObject(0);
                            // org.json getInt throws JSONException for a missing key. The counts
                            // assigned before that key keep their new values and the rest keep
                            // their old ones.
                            countForEight = jsonObject.getInt("countForEight");
                            countForFour = jsonObject.getInt("countForFour");
                            countForTwo = jsonObject.getInt("countForTwo");
                            countForOne = jsonObject.getInt("countForOne");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.organization_match_8:
                // Row 8 is the only row whose outcome depends on contextNum == num. On a mismatch
                // it always opens the no-dialog screen. On a match it opens the normal screen only
                // when all four counts are 0. For example, with num 6, contextNum 6 and counts 0,
                // 0, 0, 0 it opens MTCupPromoteCounterpartShowActivity, and changing countForFour
                // to 2 makes it open the no-dialog screen.
                if (contextNum == num) {
                    if (countForEight == 0 && countForFour == 0 && countForTwo == 0 && countForOne == 0) {
                        intent = new Intent(this,
                                MTCupPromoteCounterpartShowActivity.class);
                        intent.putExtra("number", 8);
                        intent.putExtra("object", leagueCupListEntity);
                        startActivity(intent);
                    } else {
                        intent = new Intent(this,
                                MTCupPromoteCounterpartShowNoDialog.class);
                        intent.putExtra("number", 8);
                        intent.putExtra("object", leagueCupListEntity);
                        startActivity(intent);
                    }
                } else {
                    intent = new Intent(this,
                            MTCupPromoteCounterpartShowNoDialog.class);
                    intent.putExtra("number", 8);
                    intent.putExtra("object", leagueCupListEntity);
                    startActivity(intent);

                }

                break;
            case R.id.organization_match_4:
                // Both arms of the contextNum == num test lead to the same screen for the same
                // counts, so any change must be made in both. With countForEight and countForFour
                // both 0, a contextNum of 5 to 8 shows a toast and 3 to 4 opens the normal screen.
                // Smaller values do nothing.
                if (contextNum == num) {
                    if (countForEight == 0) {
                        if (countForFour == 0) {
                            if (5 <= contextNum && contextNum <= 8) {
                                TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_please_arrangebeforeround));

                            } else if (3 <= contextNum && contextNum <= 4) {
                                intent = new Intent(this,
                                        MTCupPromoteCounterpartShowActivity.class);
                                intent.putExtra("number", 4);
                                intent.putExtra("object", leagueCupListEntity);
                                startActivity(intent);

                            } else if (contextNum == 2) {

                            } else if (contextNum == 1) {

                            }
                        } else {
                            // countForFour is already non-zero, so round 4 opens without the
                            // dialog.
                            intent = new Intent(this,
                                    MTCupPromoteCounterpartShowNoDialog.class);
                            intent.putExtra("number", 4);
                            intent.putExtra("object", leagueCupListEntity);
                            startActivity(intent);
                        }
                    } else {
                        // With countForEight non-zero, the normal screen opens only while
                        // countForFour, countForTwo and countForOne are all 0. Otherwise the
                        // no-dialog screen opens.
                        if (countForFour == 0 && countForTwo == 0 && countForOne == 0) {
                            intent = new Intent(this,
                                    MTCupPromoteCounterpartShowActivity.class);
                            intent.putExtra("number", 4);
                            intent.putExtra("object", leagueCupListEntity);
                            startActivity(intent);
                        } else {
                            intent = new Intent(this,
                                    MTCupPromoteCounterpartShowNoDialog.class);
                            intent.putExtra("number", 4);
                            intent.putExtra("object", leagueCupListEntity);
                            startActivity(intent);

                        }
                    }
                } else {
                    if (countForEight == 0) {
                        if (countForFour == 0) {
                            if (5 <= contextNum && contextNum <= 8) {
                                TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_please_arrangebeforeround));

                            } else if (3 <= contextNum && contextNum <= 4) {
                                intent = new Intent(this,
                                        MTCupPromoteCounterpartShowActivity.class);
                                intent.putExtra("number", 4);
                                intent.putExtra("object", leagueCupListEntity);
                                startActivity(intent);

                            } else if (contextNum == 2) {

                            } else if (contextNum == 1) {

                            }
                        } else {
                            intent = new Intent(this,
                                    MTCupPromoteCounterpartShowNoDialog.class);
                            intent.putExtra("number", 4);
                            intent.putExtra("object", leagueCupListEntity);
                            startActivity(intent);
                        }
                    } else {
                        if (countForFour == 0 && countForTwo == 0 && countForOne == 0) {
                            intent = new Intent(this,
                                    MTCupPromoteCounterpartShowActivity.class);
                            intent.putExtra("number", 4);
                            intent.putExtra("object", leagueCupListEntity);
                            startActivity(intent);
                        } else if (countForEight != 0) {
                            intent = new Intent(this,
                                    MTCupPromoteCounterpartShowNoDialog.class);
                            intent.putExtra("number", 4);
                            intent.putExtra("object", leagueCupListEntity);
                            startActivity(intent);

                        }
                    }
                }
                break;
            case R.id.organization_match_2:
                // Row 2 follows the same rule one round later, with countForFour gating it the way
                // countForEight gates row 4. With countForFour and countForTwo both 0, a
                // contextNum of 3 to 8 shows a toast and 2 opens the normal screen, while 0 or 1
                // does nothing. Both arms again lead to the same screen.
                if (contextNum == num) {
                    if (countForFour == 0) {
                        if (countForTwo == 0) {
                            if (5 <= contextNum && contextNum <= 8) {
                                TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_please_arrangebeforeround));

                            } else if (3 <= contextNum && contextNum <= 4) {
                                TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_please_arrangebeforeround));

                            } else if (contextNum == 2) {
                                if (v.getId() == R.id.organization_match_2) {
                                    intent = new Intent(this,
                                            MTCupPromoteCounterpartShowActivity.class);
                                    intent.putExtra("number", 2);
                                    intent.putExtra("object", leagueCupListEntity);
                                    startActivity(intent);

                                }

                            } else if (contextNum == 1) {

                            }
                        } else {
                            // countForTwo is already non-zero, so round 2 opens without the
                            // dialog.
                            intent = new Intent(this,
                                    MTCupPromoteCounterpartShowNoDialog.class);
                            intent.putExtra("number", 2);
                            intent.putExtra("object", leagueCupListEntity);
                            startActivity(intent);
                        }
                    } else {
                        // With countForFour non-zero, the normal screen opens only while
                        // countForTwo and countForOne are both 0.
                        if (countForTwo == 0 && countForOne == 0) {
                            intent = new Intent(this,
                                    MTCupPromoteCounterpartShowActivity.class);
                            intent.putExtra("number", 2);
                            intent.putExtra("object", leagueCupListEntity);
                            startActivity(intent);
                        } else {
                            intent = new Intent(this,
                                    MTCupPromoteCounterpartShowNoDialog.class);
                            intent.putExtra("number", 2);
                            intent.putExtra("object", leagueCupListEntity);
                            startActivity(intent);

                        }
                    }
                } else {
                    if (countForFour == 0) {
                        if (countForTwo == 0) {
                            if (5 <= contextNum && contextNum <= 8) {
                                TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_please_arrangebeforeround));

                            } else if (3 <= contextNum && contextNum <= 4) {
                                TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_please_arrangebeforeround));

                            } else if (contextNum == 2) {
                                if (v.getId() == R.id.organization_match_2) {
                                    intent = new Intent(this,
                                            MTCupPromoteCounterpartShowActivity.class);
                                    intent.putExtra("number", 2);
                                    intent.putExtra("object", leagueCupListEntity);
                                    startActivity(intent);

                                }

                            } else if (contextNum == 1) {

                            }
                        } else {
                            intent = new Intent(this,
                                    MTCupPromoteCounterpartShowNoDialog.class);
                            intent.putExtra("number", 2);
                            intent.putExtra("object", leagueCupListEntity);
                            startActivity(intent);
                        }
                    } else {
                        if (countForTwo == 0 && countForOne == 0) {
                            intent = new Intent(this,
                                    MTCupPromoteCounterpartShowActivity.class);
                            intent.putExtra("number", 2);
                            intent.putExtra("object", leagueCupListEntity);
                            startActivity(intent);
                        } else if (countForFour != 0) {
                            intent = new Intent(this,
                                    MTCupPromoteCounterpartShowNoDialog.class);
                            intent.putExtra("number", 2);
                            intent.putExtra("object", leagueCupListEntity);
                            startActivity(intent);

                        }
                    }
                }
                break;
            case R.id.organization_match_1:

                // countForTwo gates row 1 the way countForFour gates row 2. With countForTwo and
                // countForOne both 0, only a contextNum of 1 opens the normal screen. Values from
                // 2 to 16 show a toast, and 0 or anything above 16 does nothing. For example, 3
                // promoted teams give contextNum 1, so row 1 opens directly.
                if (contextNum == num) {
                    if (countForTwo == 0) {
                        if (countForOne == 0) {
                            if (8 < contextNum && contextNum <= 16) {
                                TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_please_arrangebeforeround));

                            } else if (5 <= contextNum && contextNum <= 8) {
                                TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_please_arrangebeforeround));

                            } else if (3 <= contextNum && contextNum <= 4) {
                                TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_please_arrangebeforeround));

                            } else if (2 <= contextNum && contextNum <= 2) {
                                TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_please_arrangebeforeround));

                            } else if (contextNum == 2) {
                                if (v.getId() == R.id.organization_match_1) {
                                    TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_please_arrangebeforeround));

                                }

                            } else if (contextNum == 1) {
                                intent = new Intent(this,
                                        MTCupPromoteCounterpartShowActivity.class);
                                intent.putExtra("object", leagueCupListEntity);
                                intent.putExtra("number", 1);
                                startActivity(intent);

                            }
                        } else {
                            // countForOne is already non-zero, so the final round opens without
                            // the dialog.
                            intent = new Intent(this,
                                    MTCupPromoteCounterpartShowNoDialog.class);
                            intent.putExtra("number", 1);
                            intent.putExtra("object", leagueCupListEntity);
                            startActivity(intent);
                        }
                    } else {
                        // With countForTwo non-zero, the normal screen opens only while
                        // countForOne is 0, and the no-dialog screen opens otherwise.
                        if (countForOne == 0) {
                            intent = new Intent(this,
                                    MTCupPromoteCounterpartShowActivity.class);
                            intent.putExtra("number", 1);
                            intent.putExtra("object", leagueCupListEntity);
                            startActivity(intent);
                        } else {
                            intent = new Intent(this,
                                    MTCupPromoteCounterpartShowNoDialog.class);
                            intent.putExtra("number", 1);
                            intent.putExtra("object", leagueCupListEntity);
                            startActivity(intent);

                        }
                    }
                } else {
                    // This mirrors the arm above, so the same contextNum ranges and counts lead to
                    // the same outcome.
                    if (countForTwo == 0) {
                        if (countForOne == 0) {
                            if (8 < contextNum && contextNum <= 16) {
                                TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_please_arrangebeforeround));

                            } else if (5 <= contextNum && contextNum <= 8) {
                                TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_please_arrangebeforeround));

                            } else if (3 <= contextNum && contextNum <= 4) {
                                TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_please_arrangebeforeround));

                            } else if (2 <= contextNum && contextNum <= 2) {
                                TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_please_arrangebeforeround));

                            } else if (contextNum == 2) {
                                if (v.getId() == R.id.organization_match_1) {
                                    TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_please_arrangebeforeround));

                                }

                            } else if (contextNum == 1) {
                                intent = new Intent(this,
                                        MTCupPromoteCounterpartShowActivity.class);
                                intent.putExtra("object", leagueCupListEntity);
                                intent.putExtra("number", 1);
                                startActivity(intent);

                            }
                        } else {
                            intent = new Intent(this,
                                    MTCupPromoteCounterpartShowNoDialog.class);
                            intent.putExtra("number", 1);
                            intent.putExtra("object", leagueCupListEntity);
                            startActivity(intent);
                        }
                    } else {
                        if (countForOne == 0) {
                            intent = new Intent(this,
                                    MTCupPromoteCounterpartShowActivity.class);
                            intent.putExtra("number", 1);
                            intent.putExtra("object", leagueCupListEntity);
                            startActivity(intent);
                        } else if (countForOne != 0) {
                            intent = new Intent(this,
                                    MTCupPromoteCounterpartShowNoDialog.class);
                            intent.putExtra("number", 1);
                            intent.putExtra("object", leagueCupListEntity);
                            startActivity(intent);

                        }
                    }
                }
                break;
            default:
                break;
        }
    }
}
