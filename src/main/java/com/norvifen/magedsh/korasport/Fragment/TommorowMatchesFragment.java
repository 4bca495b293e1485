/*
 * Shows matches grouped by competition. fetchMatch downloads the match feed with Volley and keeps
 * only entries whose status is "3" in mainList. When that succeeds, it chains to fetchCompetition.
 * fetchCompetition parses the competition list with Gson and binds CompAdapter to the outer list.
 * Each competition row filters mainList by competition id and hosts its own nested MainAdapter.
 * The static Typeface tf is loaded in onCreateView and again in every onCreateViewHolder, and each
 * adapter applies it to its text views.
 */
package com.norvifen.magedsh.korasport.Fragment;

import android.content.Context;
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

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvifen.magedsh.korasport.AllMatches;
import com.norvifen.magedsh.korasport.Competition;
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
 * Holds the views and lists that the two request callbacks and the inner adapters share. The
 * adapters are non-static inner classes, so they can reach getActivity(), tf and the fragment's
 * fields.
 */
public class TommorowMatchesFragment extends Fragment {

    /**
     * Both endpoints are expected to return a JSON object whose "WooServ_Live" field holds the
     * array of entries.
     */
    private String matchUrl = "http://matches-feed.example/api.php?all_matches";
    private String comptetionUrl = "http://matches-feed.example/api.php?competition_list";
    RecyclerView mainRecyclerV, competionRecyclerV;
    CompAdapter compAdapter;
    /**
     * mainList is filled by fetchMatch and handed by reference to CompAdapter, which filters it
     * per competition. It is created in onCreateView, so it is null until the view has been built.
     */
    List<AllMatches> mainList, liveList;
    /**
     * Starts empty and is replaced by a new list on each successful competition response.
     */
    List<Competition> compList = new ArrayList<>();
    /**
     * These fields are static, so every instance and adapter shares them. They are written in
     * onCreateView and again in every onCreateViewHolder, and the last load wins.
     */
    static String fontPath;
    static Typeface tf;
    ProgressBar progressBar;
    TextView noMatchTv, titleTv, addTv;
    MainAdapter mainAdapter;
    /**
     * The generic type token lets Gson build an ArrayList of Competition objects rather than a
     * list of plain maps.
     */
    Type arrayListType = new TypeToken<ArrayList<Competition>>() {
    }.getType();

    /**
     * Inflates the layout, loads the font, prepares the lists and starts the match request before
     * returning the root view.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.tommorow_matches_layout, container, false);
        fontPath = "fonts/arabic.ttf";
        tf = Typeface.createFromAsset(getActivity().getAssets(), fontPath);

        mainRecyclerV = rootView.findViewById(R.id.mainRecyclerV);
        noMatchTv = rootView.findViewById(R.id.noMatchTv);
        // progressBar must be looked up before fetchMatch runs, because fetchMatch shows it right
        // away.
        progressBar = rootView.findViewById(R.id.progressBar);

        // Fresh lists are made on every view creation. fetchMatch later clears mainList and fills
        // it again.
        mainList = new ArrayList<>();
        liveList = new ArrayList<>();
        mainAdapter = new MainAdapter(getActivity(), mainList);
        fetchMatch();
        // It is fine to look this up after fetchMatch. Volley delivers the response later on the
        // main thread, after this method has returned, and only that callback reaches
        // competionRecyclerV.
        competionRecyclerV = rootView.findViewById(R.id.competionRecyclerV);
        return rootView;
    }

    /**
     * Toggle state for hideList: 0 means the main list is shown and 1 means it is hidden.
     */
    int expanded = 0;

    /**
     * Each call flips expanded. It also swaps addTv between "+" (hidden) and "-" (shown) and sets
     * the main list's visibility to match.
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


    /**
     * Requests the match feed and rebuilds mainList from the response. Results arrive
     * asynchronously on the main thread through one of the two listeners.
     */
    public void fetchMatch() {
        // Stays visible until one of the two listeners hides it.
        progressBar.setVisibility(View.VISIBLE);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, matchUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.i("matchesRequest", response);
                        progressBar.setVisibility(View.GONE);
                        try {
                            // The field is read as text and parsed again as an array. This works
                            // whether the server sends a nested array or a string holding one.
                            JSONObject jsonObject = new JSONObject(response);
                            String WooServ = jsonObject.getString("WooServ_Live");
                            JSONArray jsonArray = new JSONArray(WooServ);
                            // Cleared before refilling so a repeated fetch replaces the matches
                            // instead of appending them. CompAdapter holds this same list object,
                            // so it sees the change.
                            mainList.clear();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                AllMatches matches;

                                // Every key is read with getString, which throws JSONException if
                                // the key is missing. The catch below then ends the whole parse.
                                // Entries added so far stay in mainList, and fetchCompetition and
                                // the empty-list check are skipped.
                                String id = object.getString("id");
                                String status = object.getString("status");
                                String hostTeam_id = object.getString("hostTeam_id");
                                String hostTeam_name = object.getString("hostTeam_name");
                                String hostTeam_logo = object.getString("hostTeam_logo");
                                String hostTeam_logo_thumb = object.getString("hostTeam_logo_thumb");
                                String hostGoal = object.getString("hostGoal");
                                String guestTeam_id = object.getString("guestTeam_id");
                                String guestTeam_name = object.getString("guestTeam_name");
                                String guestTeam_logo = object.getString("guestTeam_logo");
                                String guestTeam_logo_thumb = object.getString("guestTeam_logo_thumb");
                                String guestGoal = object.getString("guestGoal");
                                String channel_id = object.getString("channel_id");
                                String channel_name = object.getString("channel_name");
                                String channel_logo = object.getString("channel_logo");
                                String channel_logo_thumb = object.getString("channel_logo_thumb");
                                String channel_stream_1 = object.getString("channel_stream_1");
                                String channel_stream_2 = object.getString("channel_stream_2");
                                String channel_stream_3 = object.getString("channel_stream_3");
                                String channel_stream_4 = object.getString("channel_stream_4");
                                String channel_stream_5 = object.getString("channel_stream_5");
                                String commentator = object.getString("commentator");
                                String competition_id = object.getString("competition_id");
                                String competition_name = object.getString("competition_name");
                                String competition_logo = object.getString("competition_logo");
                                String competition_logo_thumb = object.getString("competition_logo_thumb");
                                String date = object.getString("date");
                                String stream_title_1 = object.getString("stream_title_1");
                                String stream_title_2 = object.getString("stream_title_2");
                                String stream_title_3 = object.getString("stream_title_3");
                                String stream_title_4 = object.getString("stream_title_4");
                                String stream_title_5 = object.getString("stream_title_5");

                                // String.matches treats "3" as a regex that must cover the whole
                                // value. So only a status of exactly "3" passes; "13" or " 3" is
                                // dropped. Only entries that pass are copied into a new
                                // AllMatches.
                                if (status.matches("3")) {
                                    matches = new AllMatches();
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
                                    mainAdapter.notifyDataSetChanged();
                                }

                            }
                            // Chained here so competitions are bound only after mainList holds the
                            // kept matches. CompAdapter filters that list while binding each row.
                            fetchCompetition();
                            // The message is made visible only here and is not hidden again by any
                            // code shown, so once shown it stays for this view.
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
                // On a failed request only the spinner is hidden. mainList keeps its previous
                // contents and no competition request is made.
                progressBar.setVisibility(View.GONE);
                Log.i("subcategoriesRequest", "error");
            }
        });
        MyApplication.getInstance().addToRequestQueue(stringRequest);
    }

    /**
     * Requests the competition list and binds it to the outer RecyclerView through a new
     * CompAdapter that shares mainList.
     */
    public void fetchCompetition() {

        StringRequest stringRequest = new StringRequest(Request.Method.GET, comptetionUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.i("comptetionUrl", response);

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String WooServ = jsonObject.getString("WooServ_Live");
                            // Uses the same field-as-text parsing as fetchMatch.
                            JSONArray jsonArray = new JSONArray(WooServ);
                            // Gson converts the whole array's JSON text in one call, so compList
                            // already holds every competition after the first pass. With an empty
                            // array the loop body never runs, and compList keeps its previous
                            // value.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                compList = new Gson().fromJson(String.valueOf(jsonArray), arrayListType);
                                Log.i("compList", String.valueOf(compList));
                            }
                            // set adapter
                            compAdapter = new CompAdapter(getContext(), compList, mainList);
                            // A new layout manager and adapter replace the old ones on every
                            // response. Nested scrolling is turned off so this list does not
                            // scroll on its own inside a scrolling parent.
                            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                            competionRecyclerV.setLayoutManager(layoutManager);
                            competionRecyclerV.setItemAnimator(new DefaultItemAnimator());
                            competionRecyclerV.setAdapter(compAdapter);
                            competionRecyclerV.setNestedScrollingEnabled(false);
                            compAdapter.notifyDataSetChanged();

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            // A failed request leaves the competition list and its adapter as they were.
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        MyApplication.getInstance().addToRequestQueue(stringRequest);
    }

    /**
     * Binds AllMatches entries to main_row views. CompAdapter creates one per competition row,
     * each holding that competition's filtered matches.
     */
    public class MainAdapter extends RecyclerView.Adapter<MainAdapter.MyViewHolder> {

        private Context context;
        private List<AllMatches> matchesList;

        public class MyViewHolder extends RecyclerView.ViewHolder {
            public TextView teamHomeTv, teamAwayTv, homeGoalTv, awayGoalTv, statusTv, dateTv;
            public ImageView teamHomeIv, teamAwayIv;
            LinearLayout linearLayout, datelo;

            public MyViewHolder(View view) {
                super(view);
                teamHomeTv = view.findViewById(R.id.teamHomeTv);
                teamAwayTv = view.findViewById(R.id.teamAwayTv);
                homeGoalTv = view.findViewById(R.id.howGoalTv);
                awayGoalTv = view.findViewById(R.id.awayGoalTv);
                statusTv = view.findViewById(R.id.statusTv);
                teamHomeIv = view.findViewById(R.id.teamHomeIv);
                dateTv = view.findViewById(R.id.dateTv);
                teamAwayIv = view.findViewById(R.id.teamAwayIv);
                linearLayout = view.findViewById(R.id.linearLayout);

            }
        }


        /**
         * Keeps the given list reference rather than a copy, so later changes to that list show
         * after a notify call.
         */
        public MainAdapter(Context context, List<AllMatches> matchesList) {
            this.context = context;
            this.matchesList = matchesList;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Reloads the shared font into the static tf each time a row view is created.
            // getActivity() requires the fragment to be attached at this point.
            fontPath = "fonts/arabic.ttf";
            tf = Typeface.createFromAsset(getActivity().getAssets(), fontPath);
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.main_row, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {

            // Fills one row from the match at this position. Team names, goals and logos are set
            // for every row.
            AllMatches matches = matchesList.get(position);
            holder.teamHomeTv.setText(matches.getHostTeam_name());
            holder.teamAwayTv.setText(matches.getGuestTeam_name());
            holder.teamHomeTv.setTypeface(tf);
            holder.teamAwayTv.setText(matches.getGuestTeam_name());
            holder.teamAwayTv.setTypeface(tf);
            Log.i("matches.getHostGoal()", matches.getHostGoal());
            holder.homeGoalTv.setText(matches.getHostGoal());
            Log.i("matches.getGuestGoal()", matches.getGuestGoal());
            holder.awayGoalTv.setText(matches.getGuestGoal());
            // Glide loads each logo URL into its image view. When a holder is reused, the new load
            // replaces the earlier request for that view.
            Glide.with(context).load(matches.getHostTeam_logo()).into(holder.teamHomeIv);
            Glide.with(context).load(matches.getGuestTeam_logo()).into(holder.teamAwayIv);
            // Uses the same exact-match test as fetchMatch. For any other status, statusTv,
            // dateTv's text and its visibility stay as the reused view left them.
            if (matches.getStatus().matches("3")) {
                holder.statusTv.setText("غدا");

                holder.dateTv.setVisibility(View.VISIBLE);
                String stringTime = matches.getDate();
                // stf reads the feed's full date-time text, and sf keeps only the clock part. For
                // example, a parsed time of half past nine in the evening is shown as "09:30 PM
                // Ksa ".
                SimpleDateFormat stf = new SimpleDateFormat("dd/mm/yyyy hh:mm aa", Locale.US);
                try {
                    SimpleDateFormat sf = new SimpleDateFormat("hh:mm aa", Locale.US);
                    Date d = stf.parse(stringTime);
                    String time = sf.format(d);
                    holder.dateTv.setText(time + "  Ksa ");
                    Log.i("ddddddddddd", time);
                } catch (ParseException e) {
                    Log.i("ddddddddddd", "" + e.toString());
                }
            }

            holder.statusTv.setTypeface(tf);

        }

        @Override
        public int getItemCount() {
            // This is the size of the list passed in, which for a nested adapter is one
            // competition's matches.
            return matchesList.size();
        }


    }

    /**
     * Outer adapter with one row per Competition. Each row holds a nested RecyclerView of the
     * matches whose competition_id equals that competition's getCid().
     */
    public class CompAdapter extends RecyclerView.Adapter<CompAdapter.MyViewHolder> {

        private Context context;
        private List<Competition> competitionList;
        /**
         * The same object as the fragment's mainList, so each bind filters the latest fetched
         * matches.
         */
        private List<AllMatches> mainList;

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
            // Loads the shared font the same way as MainAdapter, before any row is bound.
            fontPath = "fonts/arabic.ttf";
            tf = Typeface.createFromAsset(getActivity().getAssets(), fontPath);
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.comptition_row, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {

            Competition competition = competitionList.get(position);
            // A one-element array lets the click listener below change the flag. The flag is
            // created fresh on each bind, starting at 0, which means the nested list is shown, so
            // a reused row that was collapsed is shown again too.
            final int expanded[] = {0};
            holder.addTv.setText("-");
            holder.recyclerView.setVisibility(View.VISIBLE);
            List<AllMatches> matchesList = new ArrayList<>();

            holder.titleTv.setText(competition.getCompetition_name());
            holder.titleTv.setTypeface(tf);

            // Scans all matches on every bind. For example, a match with competition_id "12" joins
            // the row whose getCid() gives 12. A competition_id that is not a whole number makes
            // Integer.parseInt throw NumberFormatException, which is not caught here.
            for (AllMatches matches : mainList) {
                if (Integer.parseInt(matches.getCompetition_id()) == competitionList.get(position).getCid()) {
                    matchesList.add(matches);
                }
            }
            // A new nested adapter and layout manager are built on every bind. The filtered list
            // matchesList belongs only to this row.
            MainAdapter adapter = new MainAdapter(getActivity(), matchesList);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            holder.recyclerView.setLayoutManager(layoutManager);
            holder.recyclerView.setItemAnimator(new DefaultItemAnimator());
            holder.recyclerView.setAdapter(adapter);
            holder.recyclerView.setNestedScrollingEnabled(false);

            // The listener captures this bind's holder and expanded array. Each click flips
            // between hidden with "+" and shown with "-". A later bind of the same holder installs
            // a new listener with a new flag.
            holder.addTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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

            // A competition with no matches is collapsed. Zero-size layout params make the row
            // take no space in the list, not just render nothing. A reused row that was collapsed
            // gets its visibility and size back.
            if (matchesList.isEmpty()) {
                holder.mainLo.setVisibility(View.GONE);
                holder.mainLo.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
            } else {
                holder.mainLo.setVisibility(View.VISIBLE);
                holder.mainLo.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

        }

        /**
         * Counts every competition, including those with no matches; those rows are collapsed to
         * zero size during binding.
         */
        @Override
        public int getItemCount() {
            return competitionList.size();
        }


    }

    /**
     * Uses the same row layout and holder lookups as MainAdapter. Its binding maps status "0", "1"
     * and "2" to their own fixed labels, and it never touches dateTv.
     */
    public class LiveAdapter extends RecyclerView.Adapter<LiveAdapter.MyViewHolder> {

        private Context context;
        private List<AllMatches> matchesList;

        public class MyViewHolder extends RecyclerView.ViewHolder {
            public TextView teamHomeTv, teamAwayTv, homeGoalTv, awayGoalTv, statusTv, dateTv;
            public ImageView teamHomeIv, teamAwayIv;
            LinearLayout linearLayout, datelo;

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
                dateTv = view.findViewById(R.id.dateTv);

            }
        }


        public LiveAdapter(Context context, List<AllMatches> matchesList) {
            this.context = context;
            this.matchesList = matchesList;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            fontPath = "fonts/arabic.ttf";
            // Reloads the shared font into the static tf each time a row view is created, as the
            // other adapters do.
            tf = Typeface.createFromAsset(getActivity().getAssets(), fontPath);
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.main_row, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {

            AllMatches matches = matchesList.get(position);
            holder.teamHomeTv.setText(matches.getHostTeam_name());
            holder.teamAwayTv.setText(matches.getGuestTeam_name());
            holder.teamHomeTv.setTypeface(tf);
            holder.teamAwayTv.setText(matches.getGuestTeam_name());
            holder.teamAwayTv.setTypeface(tf);
            Log.i("matches.getHostGoal()", matches.getHostGoal());
            holder.homeGoalTv.setText(matches.getHostGoal());
            Log.i("matches.getGuestGoal()", matches.getGuestGoal());
            holder.awayGoalTv.setText(matches.getGuestGoal());
            // Glide loads each logo URL into its image view, replacing any earlier request on a
            // reused holder.
            Glide.with(context).load(matches.getHostTeam_logo()).into(holder.teamHomeIv);
            Glide.with(context).load(matches.getGuestTeam_logo()).into(holder.teamAwayIv);
            // Each test is a full regex match against the status text. Any other status leaves
            // statusTv with the text a reused view already had.
            if (matches.getStatus().matches("0")) {
                holder.statusTv.setText("لم تبدا بعد");
            } else if (matches.getStatus().matches("1")) {
                holder.statusTv.setText("مباشر");
            } else if (matches.getStatus().matches("2")) {
                holder.statusTv.setText("انتهت");
            }
            holder.statusTv.setTypeface(tf);

        }

        @Override
        public int getItemCount() {
            return matchesList.size();
        }


    }
}
