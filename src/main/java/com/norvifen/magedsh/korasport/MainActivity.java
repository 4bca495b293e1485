/*
 * Shows football matches fetched over HTTP in two lists: a top list of matches whose status is
 * "1", and a list of competitions where each row holds a nested list of that competition's
 * matches. onCreate loads the font and calls fetchMatch. The Volley callback of fetchMatch parses
 * the response into mainList, then calls fetchLive, which fills liveList and attaches LiveAdapter,
 * and then fetchCompetition, whose callback builds CompAdapter over compList and that same
 * mainList. The three inner adapters share the static fontPath and tf, and tapping a match row
 * opens MatchDetailsActivity with that match as an extra.
 */
package com.norvifen.magedsh.korasport;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {

    TextView titleTv, addTv;
    /**
     * Static, so all three inner adapters read the same typeface; onCreate sets it, and so does
     * each onCreateViewHolder, so tf is non-null before any row is bound.
     */
    static String fontPath;
    static Typeface tf;
    /**
     * compAdapter is created only in the competition callback and liveAdapter only in fetchLive,
     * so both stay null until their responses arrive.
     */
    CompAdapter compAdapter;
    MainAdapter mainAdapter;
    LiveAdapter liveAdapter;

    RecyclerView mainRecyclerV, competionRecyclerV;

    private String matchUrl = "http://api.kickoff-feed.example/api.php?all_matches";
    private String comptetionUrl = "http://api.kickoff-feed.example/api.php?competition_list";

    /**
     * Created in onCreate. mainList holds every parsed match and is filled only by the match
     * callback; liveList holds the subset whose status is "1".
     */
    List<AllMatches> mainList, liveList;
    /**
     * Starts empty and is replaced by the Gson result in fetchCompetition, so an empty or failed
     * response leaves this empty list.
     */
    List<Competition> compList = new ArrayList<>();

    /**
     * The anonymous TypeToken subclass keeps the generic type ArrayList<Competition> at runtime,
     * so Gson builds Competition objects instead of untyped maps despite erasure.
     */
    Type arrayListType = new TypeToken<ArrayList<Competition>>() {
    }.getType();

    /**
     * Collapse state of mainRecyclerV for hideList: 0 means shown with "-", and 1 means hidden
     * with "+".
     */
    int expanded = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        titleTv = findViewById(R.id.titleTv);
        addTv = findViewById(R.id.addTv);

        // The font is loaded from the app assets and applied to the title; the adapters reload it
        // into the same static fields.
        fontPath = "fonts/arabic.ttf";
        tf = Typeface.createFromAsset(getAssets(), fontPath);
        titleTv.setTypeface(tf);


        mainRecyclerV = findViewById(R.id.mainRecyclerV);
        mainList = new ArrayList<>();
        liveList = new ArrayList<>();
        // Built before fetchMatch so the response callback can already notify it while it adds
        // matches.
        mainAdapter = new MainAdapter(getApplicationContext(), mainList);
        // fetchMatch only queues the request. Volley delivers the response later on the main
        // thread, so competionRecyclerV below is assigned before the competition callback uses it.
        fetchMatch();
        competionRecyclerV = findViewById(R.id.competionRecyclerV);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    /**
     * Each call flips between the two states of expanded. Starting from 0, the first call hides
     * the live list and shows "+", and the second shows it again with "-".
     */
    public void hideList(View view) {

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

    /**
     * Sends a GET for the match list. On success it rebuilds mainList from the response and then,
     * in order, calls fetchLive and fetchCompetition; on failure it only logs.
     */
    public void fetchMatch() {

        StringRequest request = new StringRequest(Request.Method.GET, matchUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.i("matchesRequest", response);
                        try {
                            // The response is an object whose "WooServ_Live" field holds the match
                            // array. getString returns the field's JSON text whether it is stored
                            // as an array or as a string containing one, and JSONArray then parses
                            // that text.
                            JSONObject jsonObject = new JSONObject(response);
                            String responseString = jsonObject.getString("WooServ_Live");
                            JSONArray detailsJsonArray = new JSONArray(responseString);

                            // Cleared before refilling, so each response replaces earlier matches
                            // instead of adding to them.
                            mainList.clear();

                            // Every element must carry every key read below: getString throws
                            // JSONException on a missing key. The catch then abandons the rest, so
                            // mainList keeps only the matches added before that element, and
                            // neither fetchLive nor fetchCompetition runs.
                            for (int j = 0; j < detailsJsonArray.length(); j++) {
                                JSONObject jsonObjectaddress = detailsJsonArray.getJSONObject(j);


                                // All values are kept as strings; getString turns a number such as
                                // hostGoal 2 into "2", and the status and competition_id
                                // comparisons later depend on this text form.
                                String id = jsonObjectaddress.getString("id");


                                String status = jsonObjectaddress.getString("status");


                                String hostTeam_id = jsonObjectaddress.getString("hostTeam_id");


                                String hostTeam_name = jsonObjectaddress.getString("hostTeam_name");


                                String hostTeam_logo = jsonObjectaddress.getString("hostTeam_logo");


                                String hostTeam_logo_thumb = jsonObjectaddress.getString("hostTeam_logo_thumb");


                                String hostGoal = jsonObjectaddress.getString("hostGoal");
                                String guestTeam_id = jsonObjectaddress.getString("guestTeam_id");
                                String guestTeam_name = jsonObjectaddress.getString("guestTeam_name");
                                String guestTeam_logo = jsonObjectaddress.getString("guestTeam_logo");
                                String guestTeam_logo_thumb = jsonObjectaddress.getString("guestTeam_logo_thumb");
                                String guestGoal = jsonObjectaddress.getString("guestGoal");
                                String channel_id = jsonObjectaddress.getString("channel_id");
                                String channel_name = jsonObjectaddress.getString("channel_name");

                                String channel_logo = jsonObjectaddress.getString("channel_logo");
                                String channel_logo_thumb = jsonObjectaddress.getString("channel_logo_thumb");
                                String channel_stream_1 = jsonObjectaddress.getString("channel_stream_1");
                                String channel_stream_2 = jsonObjectaddress.getString("channel_stream_2");
                                String channel_stream_3 = jsonObjectaddress.getString("channel_stream_3");
                                String channel_stream_4 = jsonObjectaddress.getString("channel_stream_4");
                                String channel_stream_5 = jsonObjectaddress.getString("channel_stream_5");
                                String commentator = jsonObjectaddress.getString("commentator");

                                String competition_id = jsonObjectaddress.getString("competition_id");
                                String competition_name = jsonObjectaddress.getString("competition_name");
                                String competition_logo = jsonObjectaddress.getString("competition_logo");
                                String competition_logo_thumb = jsonObjectaddress.getString("competition_logo_thumb");
                                String date = jsonObjectaddress.getString("date");
                                String stream_title_1 = jsonObjectaddress.getString("stream_title_1");
                                String stream_title_2 = jsonObjectaddress.getString("stream_title_2");
                                String stream_title_3 = jsonObjectaddress.getString("stream_title_3");
                                String stream_title_4 = jsonObjectaddress.getString("stream_title_4");
                                String stream_title_5 = jsonObjectaddress.getString("stream_title_5");
                                // Each field is copied onto a new AllMatches; the host thumbnail
                                // goes through setHostTeam_thumb, and the date is set last.
                                AllMatches matches = new AllMatches();
                                matches.setId(id);
                                matches.setStatus(status);
                                matches.setHostTeam_id(hostTeam_id);
                                matches.setHostTeam_name(hostTeam_name);
                                matches.setHostTeam_logo(hostTeam_logo);
                                matches.setHostTeam_thumb(hostTeam_logo_thumb);
                                matches.setHostGoal(hostGoal);
                                matches.setGuestTeam_id(guestTeam_id);
                                matches.setGuestTeam_name(guestTeam_name);
                                matches.setGuestTeam_logo(guestTeam_logo);
                                matches.setGuestTeam_logo_thumb(guestTeam_logo_thumb);
                                matches.setGuestGoal(guestGoal);

                                matches.setChannel_id(channel_id);
                                matches.setChannel_name(channel_name);

                                matches.setChannel_logo(channel_logo);
                                matches.setChannel_logo_thumb(channel_logo_thumb);
                                matches.setChannel_stream_1(channel_stream_1);
                                matches.setChannel_stream_2(channel_stream_2);
                                matches.setChannel_stream_3(channel_stream_3);
                                matches.setChannel_stream_4(channel_stream_4);
                                matches.setChannel_stream_5(channel_stream_5);
                                matches.setCommentator(commentator);
                                matches.setCompetition_id(competition_id);
                                matches.setCompetition_name(competition_name);
                                matches.setCompetition_logo(competition_logo);
                                matches.setCompetition_logo_thumb(competition_logo_thumb);
                                matches.setStream_title_1(stream_title_1);
                                matches.setStream_title_2(stream_title_2);
                                matches.setStream_title_3(stream_title_3);
                                matches.setStream_title_4(stream_title_4);
                                matches.setStream_title_5(stream_title_5);
                                matches.setDate(date);

                                mainList.add(matches);


                                // Called once per parsed element, so an array of 10 matches sends
                                // 10 change notifications to mainAdapter.
                                mainAdapter.notifyDataSetChanged();


                            }
                            // Live filtering and the competition rows depend on the complete
                            // mainList, so both must stay after the loop.
                            fetchLive();
                            fetchCompetition();

                        } catch (JSONException e) {
                            // A malformed response only prints the stack trace, and the lists keep
                            // their current contents.
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or HTTP error this only logs, so neither list is built.
                Log.i("subcategoriesRequest", "error");
            }
        });

        // The request is handed to MyApplication's addToRequestQueue, and nothing is sent before
        // it is queued.
        MyApplication.getInstance().

                addToRequestQueue(request);
    }

    /**
     * Sends a GET for the competition list and, once it succeeds, fills competionRecyclerV with
     * one row per competition.
     */
    public void fetchCompetition() {

        StringRequest request = new StringRequest(Request.Method.GET, comptetionUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.i("comptetionUrl", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Same envelope as the match response: the "WooServ_Live" field holds
                            // the array.
                            String responseString = jsonObject.getString("WooServ_Live");
                            JSONArray array = new JSONArray(responseString);
                            // Each pass hands the whole array to Gson, so afterwards compList
                            // holds every competition. With an empty array the body never runs and
                            // compList keeps its earlier value.
                            for (int i = 0; i < array.length(); i++) {

                                Gson gson = new Gson();
                                compList = gson.fromJson(String.valueOf(array), arrayListType);
                                Log.i("compList", String.valueOf(compList));

                            }

                            // The adapter receives the same mainList object, and matches are
                            // filtered per row at bind time. This request is sent only after the
                            // match response has filled mainList.
                            compAdapter = new CompAdapter(getApplicationContext(), compList, mainList);
                            // A new vertical LinearLayoutManager and adapter are attached on every
                            // successful response, replacing any previous ones.
                            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                            competionRecyclerV.setLayoutManager(mLayoutManager);
                            competionRecyclerV.setItemAnimator(new DefaultItemAnimator());
                            competionRecyclerV.setAdapter(compAdapter);
                            // Nested scrolling is turned off, so this list does not take part in
                            // nested scrolling with its parent.
                            competionRecyclerV.setNestedScrollingEnabled(false);
                            compAdapter.notifyDataSetChanged();


                        } catch (JSONException e) {
                            // A parse failure only prints the trace, and no competition rows are
                            // shown.
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            // Errors are ignored here, so the competition list stays unset.
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });

        MyApplication.getInstance().

                addToRequestQueue(request);
    }


    /**
     * Adds to liveList each match in mainList whose status is exactly "1", then attaches a new
     * LiveAdapter to mainRecyclerV. String.matches must match the whole string, so "1" is selected
     * but "10" and " 1" are not.
     */
    public void fetchLive() {
        for (AllMatches matches : mainList) {
            Log.i("liveListtt", matches.getChannel_name());

            if (matches.getStatus().matches("1")) {
                liveList.add(matches);
                Log.i("liveList", matches.getChannel_name());
            }
        }

        // Uses the activity itself as the context, while the adapter gets the application context.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        mainRecyclerV.setLayoutManager(mLayoutManager);
        mainRecyclerV.setItemAnimator(new DefaultItemAnimator());
        liveAdapter = new LiveAdapter(getApplicationContext(), liveList);
        mainRecyclerV.setAdapter(liveAdapter);
        mainRecyclerV.setNestedScrollingEnabled(false);
    }


    /**
     * Binds AllMatches items to main_row views. The competition rows create one of these for each
     * nested list, and the activity keeps one over mainList.
     */
    public class MainAdapter extends RecyclerView.Adapter<MainAdapter.MyViewHolder> {

        /**
         * The caller's list is held by reference, so items the caller adds show up after a notify
         * call.
         */
        private List<AllMatches> matchesList;
        private Context context;

        public class MyViewHolder extends RecyclerView.ViewHolder {

            public TextView teamHomeTv, teamAwayTv, homeGoalTv, awayGoalTv, statusTv;
            public ImageView teamHomeIv, teamAwayIv;
            LinearLayout linearLayout;

            /**
             * Looks up the row's views once per holder, so binding does not repeat findViewById.
             * The home goal view's id is howGoalTv.
             */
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


        public MainAdapter(Context context, List<AllMatches> matchesList) {
            this.context = context;
            this.matchesList = matchesList;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Reloads the shared font into the static tf each time a holder is created, so all
            // bound rows use the most recently loaded typeface.
            fontPath = "fonts/arabic.ttf";
            tf = Typeface.createFromAsset(getAssets(), fontPath);
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.main_row, parent, false);

            return new MainAdapter.MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            // The match is final so the click listener below can capture it; each bind installs a
            // listener for its own position's match.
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

            // Glide loads the team logos from the URLs stored in the match.
            Glide.with(context).load(matches.getHostTeam_logo()).into(holder.teamHomeIv);
            Glide.with(context).load(matches.getGuestTeam_logo()).into(holder.teamAwayIv);


            // Status "1" is the same value fetchLive uses to pick live matches. Each check is a
            // whole-string match. A status other than "0", "1" or "2" leaves statusTv unchanged,
            // so a recycled holder keeps the previous row's label.
            if (matches.getStatus().matches("0")) {
                holder.statusTv.setText("\u0644\u0645 \u062a\u0628\u062f\u0627 \u0628\u0639\u062f");
            }

            if (matches.getStatus().matches("1")) {
                holder.statusTv.setText("\u0645\u0628\u0627\u0634\u0631");
            }
            if (matches.getStatus().matches("2")) {
                holder.statusTv.setText("\u0627\u0646\u062a\u0647\u062a");
            }

            holder.statusTv.setTypeface(tf);
            // Tapping anywhere in the row's linearLayout opens the details screen for this row's
            // match.
            holder.linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), MatchDetailsActivity.class);
                    // The match goes in as an extra under "matches"; this compiles only because
                    // AllMatches is Serializable or Parcelable.
                    intent.putExtra("matches", matches);
                    startActivity(intent);
                }
            });


        }

        @Override
        public int getItemCount() {
            // Reads the list size at call time, so it follows changes to the shared list.
            return matchesList.size();
        }
    }

    /**
     * Shows one comptition_row per competition. Each row filters mainList down to that
     * competition's matches and gives them to its own nested MainAdapter.
     */
    public class CompAdapter extends RecyclerView.Adapter<CompAdapter.MyViewHolder> {
        private List<Competition> competitionList;
        /**
         * The activity's mainList itself, not a copy, so each bind sees the matches as they are at
         * that moment.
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


        /**
         * Keeps both lists by reference; competitionList sets the row count, and mainList is
         * filtered again on each bind.
         */
        public CompAdapter(Context context, List<Competition> competitionList, List<AllMatches> mainList) {
            this.context = context;
            this.competitionList = competitionList;
            this.mainList = mainList;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Same typeface reload as in the other adapters, shared through the static fields.
            fontPath = "fonts/arabic.ttf";
            tf = Typeface.createFromAsset(getAssets(), fontPath);
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.comptition_row, parent, false);

            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            // The click listener below must write to expanded, and an anonymous class can only
            // capture effectively final locals, hence the one-element array. It starts again at 0
            // on every bind, and the row, which may come back collapsed, is shown to match.
            final Competition competition = competitionList.get(position);
            // collapse state of this row's match list
            final int expanded[] = {0};
            // A reused holder may still show "+" with its list hidden from an earlier row, so the
            // default expanded look is set again here.
            holder.addTv.setText("-");
            holder.recyclerView.setVisibility(View.VISIBLE);
            // A fresh list is made on every bind, so rebinding never repeats matches within a row.
            final List<AllMatches> matchesList = new ArrayList<>();
            holder.titleTv.setText(competition.getCompetition_name());
            holder.titleTv.setTypeface(tf);


            // Matches are kept when their numeric competition_id equals the competition's cid.
            // With cid 5 and ids "5", "7", "5", two matches are kept. A competition_id that is not
            // a decimal integer makes parseInt throw NumberFormatException, and nothing here
            // catches it.
            for (AllMatches matches : mainList) {
                if (Integer.parseInt(matches.getCompetition_id()) == competitionList.get(position).getCid())
                    matchesList.add(matches);
            }

            // Each bind builds a new nested adapter and layout manager, replacing whatever the
            // recycled holder had.
            MainAdapter adapter = new MainAdapter(getApplicationContext(), matchesList);
            final RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
            holder.recyclerView.setLayoutManager(mLayoutManager);
            holder.recyclerView.setItemAnimator(new DefaultItemAnimator());
            holder.recyclerView.setAdapter(adapter);
            holder.recyclerView.setNestedScrollingEnabled(false);


            holder.addTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The same 0/1 toggle as hideList, but on this bind's array, so each row
                    // collapses on its own and every rebind starts it expanded.
                    if (expanded[0] == 0) {
                        expanded[0] = 1;
                        holder.addTv.setText("+");
                        holder.recyclerView.setVisibility(View.GONE);
                    } else {
                        expanded[0] = 0;
                        holder.addTv.setText("-");
                        holder.recyclerView.setVisibility(View.VISIBLE);

                    }
                }
            });
            // A competition with no matches hides its whole row; a reused row is shown again.
            if (matchesList.isEmpty()) {
                holder.mainLo.setVisibility(View.GONE);
            } else {
                holder.mainLo.setVisibility(View.VISIBLE);
            }


        }

        /**
         * One row per parsed competition, including those whose match list is empty and whose row
         * is hidden.
         */
        @Override
        public int getItemCount() {
            return competitionList.size();
        }

    }

    /**
     * Binds the live subset to the same main_row layout. Its row logic, status labels and click
     * behaviour are the same as MainAdapter's.
     */
    public class LiveAdapter extends RecyclerView.Adapter<LiveAdapter.MyViewHolder> {

        /**
         * The activity's liveList, held by reference; it is set once when fetchLive creates this
         * adapter.
         */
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
        public LiveAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Reloads the shared typeface that the bind below applies to the team names and
            // status.
            fontPath = "fonts/arabic.ttf";
            tf = Typeface.createFromAsset(getAssets(), fontPath);
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.main_row, parent, false);

            return new LiveAdapter.MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            // Final so this row's click listener opens the details for this match.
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

            Glide.with(context).load(matches.getHostTeam_logo()).into(holder.teamHomeIv);
            Glide.with(context).load(matches.getGuestTeam_logo()).into(holder.teamAwayIv);


            // Whole-string status checks, as in MainAdapter; other values leave the recycled label
            // in place.
            if (matches.getStatus().matches("0")) {
                holder.statusTv.setText("\u0644\u0645 \u062a\u0628\u062f\u0627 \u0628\u0639\u062f");
            }

            if (matches.getStatus().matches("1")) {
                holder.statusTv.setText("\u0645\u0628\u0627\u0634\u0631");
            }
            if (matches.getStatus().matches("2")) {
                holder.statusTv.setText("\u0627\u0646\u062a\u0647\u062a");
            }

            holder.statusTv.setTypeface(tf);
            // Opens MatchDetailsActivity with this match under the "matches" extra.
            holder.linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), MatchDetailsActivity.class);
                    intent.putExtra("matches", matches);
                    startActivity(intent);
                }
            });


        }

        @Override
        public int getItemCount() {
            // The live row count is the size of liveList when the RecyclerView asks.
            return matchesList.size();
        }
    }
}
