/*
 * Shows matches from a remote feed in two parts: a live section and a list grouped by competition.
 * onCreateView calls fetchMatch, which requests every match through the app's Volley queue and
 * keeps each match whose status is not "3" in mainList. On success it then calls fetchLive and
 * fetchCompetition, in that order. fetchLive copies the status "1" matches into liveList and shows
 * them through LiveAdapter in mainRecyclerV. fetchCompetition makes a second request for the
 * competition list and hands CompAdapter that list plus mainList, so each competition row filters
 * its own matches into a nested MainAdapter. Views, lists and the shared static typeface are set
 * up in onCreateView before any request is sent, and the network callbacks read them afterwards.
 */
package com.norvifen.magedsh.korasport.Fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvifen.magedsh.korasport.AllMatches;
import com.norvifen.magedsh.korasport.Competition;
import com.norvifen.magedsh.korasport.HomeActivity;
import com.norvifen.magedsh.korasport.MatchDetailsActivity;
import com.norvifen.magedsh.korasport.MyApplication;
import com.norvifen.magedsh.korasport.R;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A support-library fragment that keeps its views, lists and adapters in fields, so the Volley
 * callbacks, which run after onCreateView has returned, can still reach them.
 */
public class TodayMatchesFragment extends Fragment {

    /**
     * Endpoint for every match; fetchMatch reads the array stored under the key WooServ_Live in
     * its response.
     */
    private String matchUrl = "http://api.sportsfeed.example/api.php?all_matches";
    /**
     * Endpoint for the competition list, read only by fetchCompetition, which expects the same
     * WooServ_Live wrapper.
     */
    private String comptetionUrl = "http://api.sportsfeed.example/api.php?competition_list";

    /**
     * mainRecyclerV ends up showing the live matches through LiveAdapter. competionRecyclerV shows
     * one row per competition through CompAdapter.
     */
    RecyclerView mainRecyclerV;
    RecyclerView competionRecyclerV;

    LiveAdapter liveAdapter;
    MainAdapter mainAdapter;
    CompAdapter compAdapter;

    /**
     * mainList holds every fetched match except status "3", and liveList holds its status "1"
     * subset. onCreateView creates both lists anew.
     */
    List<AllMatches> mainList;
    List<AllMatches> liveList;
    /**
     * Starts empty and is replaced wholesale by the Gson result in fetchCompetition.
     */
    List<Competition> compList = new ArrayList<>();

    ProgressBar progressBar;
    ConstraintLayout constraintLayout;
    TextView noMatchTv, titleTv, addTv;
    /**
     * Static, so every instance and every inner adapter shares one typeface. onCreateView and each
     * adapter's onCreateViewHolder reload it from the same asset, and each bind reads whatever
     * value was set last.
     */
    static Typeface tf;
    static String fontPath;

    /**
     * Gson needs a TypeToken to keep the generic element type. A plain ArrayList.class would give
     * untyped maps instead of Competition objects.
     */
    Type arrayListType = new TypeToken<ArrayList<Competition>>() {
    }.getType();
    /**
     * Toggle state for the live section, used by hideList: 0 means the list is shown, 1 means it
     * is hidden.
     */
    int expanded = 0;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to container, because a fragment must return an unattached
        // root view.
        View v = inflater.inflate(R.layout.today_matches_layout, container, false);

        noMatchTv = v.findViewById(R.id.noMatchTv);
        progressBar = v.findViewById(R.id.progressBar);
        titleTv = v.findViewById(R.id.titleTv);
        addTv = v.findViewById(R.id.addTv);
        constraintLayout = v.findViewById(R.id.constraintLayout);
        // Tapping the header's add text toggles the live list; see hideList.
        addTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideList();
            }
        });
        fontPath = "fonts/arabic.ttf";
        // getActivity() is non-null here because onCreateView runs while the fragment is attached.
        // tf is set before fetchMatch starts, so no row can bind before it exists.
        tf = Typeface.createFromAsset(getActivity().getAssets(), fontPath);
        titleTv.setTypeface(tf);


        mainRecyclerV = v.findViewById(R.id.mainRecyclerV);
        mainList = new ArrayList<>();
        liveList = new ArrayList<>();

        // mainAdapter wraps mainList itself, not a copy, so the notifyDataSetChanged calls in
        // fetchMatch refer to this instance and list.
        mainAdapter = new MainAdapter(getActivity(), mainList);
        // fetchMatch only queues the request. The lists stay empty until the response is delivered
        // later on the main thread.
        fetchMatch();

        // Looked up after fetchMatch is queued but before any callback can run, because Volley
        // posts responses to the main thread after onCreateView returns.
        competionRecyclerV = v.findViewById(R.id.competionRecyclerV);


        return v;
    }

    /**
     * Flips expanded, the +/- label and the live list's visibility together. Example: from the
     * start state 0, a tap sets 1, shows "+" and hides mainRecyclerV; a second tap restores 0, "-"
     * and VISIBLE.
     */
    public void hideList() {
        if (expanded == 0) {
            expanded = 1;
            addTv.setText("+");
            mainRecyclerV.setVisibility(View.GONE);

        } else {
            expanded = 0;
            addTv.setText("-");
            mainRecyclerV.setVisibility(View.VISIBLE);
        }
    }

    public void fetchMatch() {

        // The spinner stays visible until one of the two listeners runs, and both of them hide it.
        progressBar.setVisibility(View.VISIBLE);
        StringRequest request = new StringRequest(com.android.volley.Request.Method.GET, matchUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i("matchesRequest", response);
                progressBar.setVisibility(View.GONE);

                try {
                    // Malformed JSON or any missing key throws JSONException and jumps to the
                    // catch. That skips fetchLive and fetchCompetition and leaves mainList with
                    // only the matches added before the bad element.
                    JSONObject jsonObject = new JSONObject(response);
                    // The value under WooServ_Live is read as text and then parsed a second time
                    // as an array.
                    String s = jsonObject.getString("WooServ_Live");
                    JSONArray array = new JSONArray(s);
                    // Cleared before refilling, so a repeated response does not duplicate matches.
                    mainList.clear();
                    for (int i = 0; i < array.length(); i++) {
                        // The loop reuses jsonObject for each element; the outer wrapper is no
                        // longer needed once array is built.
                        jsonObject = array.getJSONObject(i);

                        // getString throws for a missing key, so every field read here must be
                        // present in each element, even for a match that is skipped below.
                        String id = jsonObject.getString("id");
                        String status = jsonObject.getString("status");
                        String hostTeamId = jsonObject.getString("hostTeam_id");
                        String hostTeamName = jsonObject.getString("hostTeam_name");
                        String hostTeamLogo = jsonObject.getString("hostTeam_logo");
                        String hostTeamLogoThumb = jsonObject.getString("hostTeam_logo_thumb");
                        String hostGoal = jsonObject.getString("hostGoal");
                        String guestTeamId = jsonObject.getString("guestTeam_id");
                        String guestTeamName = jsonObject.getString("guestTeam_name");
                        String guestTeamLogo = jsonObject.getString("guestTeam_logo");
                        String guestTeamLogoThumb = jsonObject.getString("guestTeam_logo_thumb");
                        String guestGoal = jsonObject.getString("guestGoal");
                        String channelId = jsonObject.getString("channel_id");
                        String channelName = jsonObject.getString("channel_name");
                        String channelLogo = jsonObject.getString("channel_logo");
                        String channelLogoThumb = jsonObject.getString("channel_logo_thumb");
                        String channelStream1 = jsonObject.getString("channel_stream_1");
                        String channelStream2 = jsonObject.getString("channel_stream_2");
                        String channelStream3 = jsonObject.getString("channel_stream_3");
                        String channelStream4 = jsonObject.getString("channel_stream_4");
                        String channelStream5 = jsonObject.getString("channel_stream_5");
                        String commentator = jsonObject.getString("commentator");
                        String competitionId = jsonObject.getString("competition_id");
                        String competitionName = jsonObject.getString("competition_name");
                        String competitionLogo = jsonObject.getString("competition_logo");
                        String competitionLogoThumb = jsonObject.getString("competition_logo_thumb");
                        String date = jsonObject.getString("date");

                        String streamTitle1 = jsonObject.getString("stream_title_1");
                        String streamTitle2 = jsonObject.getString("stream_title_2");
                        String streamTitle3 = jsonObject.getString("stream_title_3");
                        String streamTitle4 = jsonObject.getString("stream_title_4");
                        String streamTitle5 = jsonObject.getString("stream_title_5");

                        // String.matches tests the whole string against the pattern, so only a
                        // status of exactly "3" is skipped; "13" or " 3" would be kept.
                        if (!status.matches("3")) {
                            AllMatches matches = new AllMatches();
                            matches.setId(id);
                            matches.setStatus(status);
                            matches.setHostTeam_id(hostTeamId);
                            matches.setHostTeam_name(hostTeamName);
                            matches.setHostTeam_logo(hostTeamLogo);
                            matches.setHostTeam_thumb(hostTeamLogoThumb);
                            matches.setHostGoal(hostGoal);
                            matches.setGuestTeam_id(guestTeamId);
                            matches.setGuestTeam_name(guestTeamName);
                            matches.setGuestTeam_logo(guestTeamLogo);
                            matches.setGuestTeam_logo_thumb(guestTeamLogoThumb);
                            matches.setGuestGoal(guestGoal);
                            matches.setChannel_id(channelId);
                            matches.setChannel_name(channelName);
                            matches.setChannel_logo(channelLogo);
                            matches.setChannel_logo_thumb(channelLogoThumb);
                            matches.setChannel_stream_1(channelStream1);
                            matches.setChannel_stream_2(channelStream2);
                            matches.setChannel_stream_3(channelStream3);
                            matches.setChannel_stream_4(channelStream4);
                            matches.setChannel_stream_5(channelStream5);
                            matches.setCommentator(commentator);
                            matches.setCompetition_id(competitionId);
                            matches.setCompetition_name(competitionName);
                            matches.setCompetition_logo(competitionLogo);
                            matches.setCompetition_logo_thumb(competitionLogoThumb);
                            matches.setStream_title_1(streamTitle1);
                            matches.setStream_title_2(streamTitle2);
                            matches.setStream_title_3(streamTitle3);
                            matches.setStream_title_4(streamTitle4);
                            matches.setStream_title_5(streamTitle5);
                            matches.setDate(date);


                            mainList.add(matches);
                            // The adapter reads mainList directly, so this notify after each
                            // addition lets it see every new match.
                            mainAdapter.notifyDataSetChanged();
                        }
                    }

                    // Order matters: fetchLive and fetchCompetition both read mainList, so they
                    // run only after the loop has filled it. fetchCompetition sends its own
                    // request and finishes later.
                    fetchLive();
                    fetchCompetition();
                    // The empty message is only ever set to VISIBLE here; nothing in this class
                    // hides it again.
                    if (mainList.isEmpty()) {
                        noMatchTv.setVisibility(View.VISIBLE);
                        noMatchTv.setTypeface(tf);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure both lists stay empty and neither fetchLive nor fetchCompetition
                // runs, so no competition rows are built.
                progressBar.setVisibility(View.GONE);
                Log.i("subcategoriesRequest", "error");
            }
        });
        // The request goes through the application-wide queue that MyApplication holds.
        MyApplication.getInstance().addToRequestQueue(request);
    }

    /**
     * Called only from fetchMatch's success path, so mainList is already filled when CompAdapter
     * is built.
     */
    public void fetchCompetition() {

        StringRequest request = new StringRequest(com.android.volley.Request.Method.GET, comptetionUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i("comptetionUrl", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String s = jsonObject.getString("WooServ_Live");
                    JSONArray array = new JSONArray(s);

                    for (int i = 0; i < array.length(); i++) {

                        // Gson maps the whole array into Competition objects on each pass. If the
                        // array is empty, the loop body never runs and compList keeps its earlier
                        // value.
                        compList = new Gson().fromJson(String.valueOf(array), arrayListType);
                        Log.i("compList", String.valueOf(compList));

                    }

                    // mainList is passed by reference, so CompAdapter filters the same list that
                    // fetchMatch filled.
                    compAdapter = new CompAdapter(getContext(), compList, mainList);
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                    competionRecyclerV.setLayoutManager(mLayoutManager);
                    competionRecyclerV.setItemAnimator(new DefaultItemAnimator());
                    competionRecyclerV.setAdapter(compAdapter);
                    // Nested scrolling is off, so this list does not handle scroll gestures as a
                    // nested scrolling child.
                    competionRecyclerV.setNestedScrollingEnabled(false);
                    compAdapter.notifyDataSetChanged();



                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            // Failures are ignored, and the competition list then never gets an adapter.
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        MyApplication.getInstance().addToRequestQueue(request);
    }

    /**
     * Binds one match per main_row row. CompAdapter uses it for each competition's nested list.
     */
    public class MainAdapter extends RecyclerView.Adapter<MainAdapter.MyViewHolder> {
        private List<AllMatches> matchesList;
        private Context context;

        public class MyViewHolder extends RecyclerView.ViewHolder {

            public TextView teamHomeTv, teamAwayTv, homeGoalTv, awayGoalTv, statusTv, dateTv;
            public ImageView teamHomeIv, teamAwayIv;
            LinearLayout linearLayout, resultLo, datelo;
            /**
             * The default text colors from the inflated layout. They are kept so a bind can undo
             * the red set for a live match when the row is reused.
             */
            ColorStateList statusColors;


            public MyViewHolder(View view) {
                super(view);
                teamHomeTv = view.findViewById(R.id.teamHomeTv);
                teamAwayTv = view.findViewById(R.id.teamAwayTv);
                homeGoalTv = view.findViewById(R.id.howGoalTv);
                awayGoalTv = view.findViewById(R.id.awayGoalTv);
                statusTv = view.findViewById(R.id.statusTv);
                statusColors = statusTv.getTextColors();
                teamHomeIv = view.findViewById(R.id.teamHomeIv);
                teamAwayIv = view.findViewById(R.id.teamAwayIv);
                linearLayout = view.findViewById(R.id.linearLayout);
                resultLo = view.findViewById(R.id.resultLo);
                dateTv = view.findViewById(R.id.dateTv);

            }
        }

        /**
         * Keeps the caller's list reference, so changes the caller makes show up after a notify.
         */
        public MainAdapter(Context context, List<AllMatches> matchesList) {
            this.context = context;
            this.matchesList = matchesList;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            fontPath = "fonts/arabic.ttf";
            // Reloads the shared typeface for every new holder; the binds below read tf from the
            // fragment.
            tf = Typeface.createFromAsset(getActivity().getAssets(), fontPath);
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.main_row, parent, false);

            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // final so the click listener below can capture it.
            final AllMatches matches = matchesList.get(position);

            holder.teamHomeTv.setText(matches.getHostTeam_name());
            holder.teamAwayTv.setText(matches.getGuestTeam_name());
            holder.teamHomeTv.setTypeface(tf);
            holder.teamAwayTv.setText(matches.getGuestTeam_name());
            holder.teamAwayTv.setTypeface(tf);
            Log.i("matches.getHostGoal()", matches.getHostGoal());
            holder.homeGoalTv.setText(matches.getHostGoal());
            Log.i("matches.getGuestGoal()", matches.getGuestGoal());
            holder.awayGoalTv.setText(matches.getGuestGoal());

            // Glide loads the full logo URLs, not the thumb fields. It cancels any earlier load
            // into the same ImageView when a row is reused.
            Glide.with(context).
                    load(matches.getHostTeam_logo())
                    .into(holder.teamHomeIv);
            Glide.with(context).
                    load(matches.getGuestTeam_logo())
                    .into(holder.teamAwayIv);

            // Only statuses "0", "1" and "2" set a label. Any other value keeps whatever text the
            // reused row held before. Only the live label is red.
            holder.statusTv.setTextColor(holder.statusColors);
            if (matches.getStatus().matches("0")){
                holder.statusTv.setText("لم تبدا بعد");
            }else if (matches.getStatus().matches("1")){
                holder.statusTv.setText("مباشر");
                holder.statusTv.setTextColor(getResources().getColor(R.color.red));
            }else if (matches.getStatus().matches("2")){
                holder.statusTv.setText("انتهت");
            }
            holder.statusTv.setTypeface(tf);

            // Each bind sets a new listener, so a reused row opens the match it now shows.
            holder.linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The ad is shown only if it is ready, and it never blocks navigation: the
                    // details activity starts either way. The static ad field on HomeActivity must
                    // be non-null by the time a row is tapped.
                    if (HomeActivity.mPublisherInterstitialAd.isLoaded()) {
                        HomeActivity.mPublisherInterstitialAd.show();
                    } else {
                        Log.d("TAG", "The interstitial wasn't loaded yet.");
                    }

                    Intent i = new Intent(getActivity(), MatchDetailsActivity.class);
                    // Passes the whole match object under the extra key "matches".
                    i.putExtra("matches", matches);
                    startActivity(i);
                }
            });

            // Made visible on every bind. If the date fails to parse, the catch only logs, so a
            // reused row keeps its previous time text.
            holder.dateTv.setVisibility(View.VISIBLE);
            String date = matches.getDate();
            SimpleDateFormat sdf = new SimpleDateFormat("dd/mm/yyyy hh:mm aa",Locale.US);
            // dateFor keeps only the 12-hour time and the AM/PM marker, which Locale.US fixes to
            // English. Example: a parsed time of 20:30 shows as "08:30 PM  Ksa ".
            SimpleDateFormat dateFor = new SimpleDateFormat("hh:mm aa",Locale.US);

            Date finalDate = null;
            try {

                finalDate = sdf.parse(date);

                String finalDateString = dateFor.format(finalDate);

                holder.dateTv.setText(finalDateString + "  Ksa ");

                Log.i("ddddddddddd", finalDateString);
            } catch (ParseException e) {
                Log.i("ddddddddddd", e.toString());
            }



        }

        @Override
        public int getItemCount() {
            // Reads the list size live, so additions to the shared list are counted after a
            // notify.
            return matchesList.size();
        }

    }

    /**
     * Uses the same row layout as MainAdapter but shows the live subset, and its status text is
     * red for every row.
     */
    public class LiveAdapter extends RecyclerView.Adapter<LiveAdapter.MyViewHolder> {
        private List<AllMatches> matchesList;
        private Context context;

        public class MyViewHolder extends RecyclerView.ViewHolder {

            public TextView teamHomeTv, teamAwayTv, homeGoalTv, awayGoalTv, statusTv;
            public ImageView teamHomeIv, teamAwayIv;
            LinearLayout linearLayout;

            public MyViewHolder(View view) {
                super(view);
                teamHomeTv = view.findViewById(R.id.teamHomeTv);
                teamAwayTv = view.findViewById(R.id.teamAwayTv);
                homeGoalTv = view.findViewById(R.id.howGoalTv);
                awayGoalTv = view.findViewById(R.id.awayGoalTv);
                statusTv = view.findViewById(R.id.statusTv);
                teamHomeIv = view.findViewById(R.id.teamHomeIv);
                teamAwayIv = view.findViewById(R.id.teamAwayIv);
                linearLayout = view.findViewById(R.id.linearLayout);


            }
        }

        public LiveAdapter(Context context, List<AllMatches> matchesList) {
            this.context = context;
            this.matchesList = matchesList;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            fontPath = "fonts/arabic.ttf";
            tf = Typeface.createFromAsset(getActivity().getAssets(), fontPath);
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.main_row, parent, false);

            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            final AllMatches matches = matchesList.get(position);

            holder.teamHomeTv.setText(matches.getHostTeam_name());
            holder.teamAwayTv.setText(matches.getGuestTeam_name());
            holder.teamHomeTv.setTypeface(tf);
            holder.teamAwayTv.setText(matches.getGuestTeam_name());
            holder.teamAwayTv.setTypeface(tf);
            Log.i("matches.getHostGoal()", matches.getHostGoal());
            holder.homeGoalTv.setText(matches.getHostGoal());
            Log.i("matches.getGuestGoal()", matches.getGuestGoal());
            holder.awayGoalTv.setText(matches.getGuestGoal());

            Glide.with(context).
                    load(matches.getHostTeam_logo())
                    .into(holder.teamHomeIv);
            Glide.with(context).
                    load(matches.getGuestTeam_logo())
                    .into(holder.teamAwayIv);

            // Same labels as MainAdapter. A status other than "0", "1" or "2" keeps the reused
            // row's old text.
            if (matches.getStatus().matches("0")){
                holder.statusTv.setText("لم تبدا بعد");
            }else if (matches.getStatus().matches("1")){
                holder.statusTv.setText("مباشر");
            }else if (matches.getStatus().matches("2")){
                holder.statusTv.setText("انتهت");
            }
            holder.statusTv.setTypeface(tf);
            // Red is applied to every row after the label is set; fetchLive feeds this adapter
            // only status "1" matches.
            holder.statusTv.setTextColor(getResources().getColor(R.color.red));

            holder.linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (HomeActivity.mPublisherInterstitialAd.isLoaded()) {
                        HomeActivity.mPublisherInterstitialAd.show();
                    } else {
                        Log.d("TAG", "The interstitial wasn't loaded yet.");
                    }

                    Intent i = new Intent(getActivity(), MatchDetailsActivity.class);
                    i.putExtra("matches", matches);
                    startActivity(i);
                }
            });
        }

        @Override
        public int getItemCount() {
            return matchesList.size();
        }

    }

    /**
     * Runs synchronously, straight after fetchMatch has filled mainList.
     */
    public void fetchLive() {

        // liveList is created empty in onCreateView and only appended to here.
        for (AllMatches m : mainList) {
            Log.i("liveListtt", m.getChannel_name());
            // The same whole-string rule applies: only a status of exactly "1" counts as live.
            if (m.getStatus().matches("1")) {
                liveList.add(m);
                Log.i("liveList", m.getChannel_name());

            }
        }

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mainRecyclerV.setLayoutManager(mLayoutManager);
        mainRecyclerV.setItemAnimator(new DefaultItemAnimator());
        // mainRecyclerV gets LiveAdapter here, so the top list shows only live matches.
        liveAdapter = new LiveAdapter(getActivity(), liveList);
        mainRecyclerV.setAdapter(liveAdapter);
        mainRecyclerV.setNestedScrollingEnabled(false);
        // With no live match, both the header and the list are hidden. Otherwise both are shown,
        // which sets the list to VISIBLE whatever hideList last left it as.
        if (liveList.isEmpty()) {
            constraintLayout.setVisibility(View.GONE);
            mainRecyclerV.setVisibility(View.GONE);
        } else {
            constraintLayout.setVisibility(View.VISIBLE);
            mainRecyclerV.setVisibility(View.VISIBLE);

        }


    }

    /**
     * One row per competition. Each row builds a nested MainAdapter over the matches in mainList
     * whose competition_id equals the competition's cid.
     */
    public class CompAdapter extends RecyclerView.Adapter<CompAdapter.MyViewHolder> {
        private List<Competition> competitionList;
        /**
         * The same list object as the fragment's mainList, passed in by fetchCompetition; inside
         * the adapter this field hides the outer one.
         */
        private List<AllMatches> mainList;
        private Context context;


        public class MyViewHolder extends RecyclerView.ViewHolder {
            public TextView titleTv, addTv;

            RecyclerView recyclerView;

            ConstraintLayout constraintLayout, mainLo;

            public MyViewHolder(View view) {
                super(view);
                recyclerView = view.findViewById(R.id.recyclerView);
                constraintLayout = view.findViewById(R.id.constraintLayout);
                mainLo = view.findViewById(R.id.mainLo);
                titleTv = view.findViewById(R.id.titleTv);
                addTv = view.findViewById(R.id.addTv);
                recyclerView = view.findViewById(R.id.recyclerView);


            }
        }

        public CompAdapter(Context context, List<Competition> competitionList, List<AllMatches> mainList) {
            this.context = context;
            this.competitionList = competitionList;
            this.mainList = mainList;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            fontPath = "fonts/arabic.ttf";
            tf = Typeface.createFromAsset(getActivity().getAssets(), fontPath);
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.comptition_row, parent, false);

            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            Competition competition = competitionList.get(position);
            // A one-element array lets the click listener change the flag, because a captured
            // local must be effectively final. It resets to 0 (shown) on every bind, and so does
            // the row, which may come back collapsed from another competition.
            final int[] expanded = {0};
            holder.addTv.setText("-");
            holder.recyclerView.setVisibility(View.VISIBLE);


            // A new list and a new adapter are built on every bind, so the nested rows always
            // match the competition the row now shows.
            List<AllMatches> matchesList = new ArrayList<>();
            holder.titleTv.setText(competition.getCompetition_name());
            holder.titleTv.setTypeface(tf);


            for (AllMatches matches : mainList) {
                // competition_id arrives as text and must parse as an int, or Integer.parseInt
                // throws NumberFormatException during the bind. Example: a match with
                // competition_id "12" joins the row whose getCid() returns 12.
                if (Integer.parseInt(matches.getCompetition_id()) == competitionList.get(position).getCid()) {
                    matchesList.add(matches);
                }
            }
            MainAdapter adapter = new MainAdapter(getActivity(), matchesList);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
            holder.recyclerView.setLayoutManager(mLayoutManager);
            holder.recyclerView.setItemAnimator(new DefaultItemAnimator());
            holder.recyclerView.setAdapter(adapter);
            holder.recyclerView.setNestedScrollingEnabled(false);


            // Toggles only this row's nested list. Its state lives in the per-bind expanded array,
            // not in the fragment's expanded field.
            holder.addTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (expanded[0] == 0){
                        expanded[0] = 1;
                        holder.addTv.setText("+");
                        holder.recyclerView.setVisibility(View.GONE);
                    }else {
                        expanded[0] = 0;
                        holder.addTv.setText("-");
                        holder.recyclerView.setVisibility(View.VISIBLE);
                    }
                }
            });



            // Collapse competitions that have no matches today; a reused row that was collapsed
            // gets its visibility and size back.
            if (matchesList.isEmpty()) {
                holder.mainLo.setVisibility(View.GONE);
                holder.mainLo.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
            } else {
                holder.mainLo.setVisibility(View.VISIBLE);
                holder.mainLo.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }


        }

        @Override
        public int getItemCount() {
            // Counts every competition, including those with no matches, which are drawn at zero
            // size.
            return competitionList.size();
        }

    }


}
