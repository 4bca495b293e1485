/*
 * Shows the details of one match on a right-to-left Arabic screen and lets the user pick one of
 * its streams to open. onCreate reads the match model passed in the launching intent, fills the
 * team, score, status, channel and commentator views, and builds two parallel lists of stream
 * titles and stream addresses for the spinner. onResume runs right after onCreate and on every
 * return, so fetchMatch then downloads the whole match list, finds the record with the same id,
 * and rebuilds the model, views, lists and spinner from it. The spinner listener stores the chosen
 * stream in channel, and toLive hands it to the web view screen.
 */
package com.norvifen.magedsh.korasport;

import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.telephony.PhoneNumberUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MatchDetailsActivity extends AppCompatActivity {
    /**
     * Banner view from the layout, loaded once in onCreate.
     */
    private AdView mAdView;
    /**
     * Static, so the typeface from the latest onCreate is shared by every instance of this class;
     * it is applied to the toolbar title and to the labels and button.
     */
    static Typeface tf;
    static String fontPath ;
    ImageView teamHomeIv, teamAwayIv,champIv;
    TextView textView4,teamHomeTv,statusTv,teamAwayTv
            ,champTv,channelTv,commentatorTv,chamTTv,chnTv,comTv,servTv;
    Button button;

    /**
     * Current match model: first the copy passed in the intent, then replaced by each matching
     * record that fetchMatch finds.
     */
    AllMatches matches;
    Intent intent;
    /**
     * Endpoint that returns every match; fetchMatch downloads the whole list and filters it by id
     * on the device.
     */
    private String  matchUrl = "http://api.sports-feed.example/api.php?all_matches";
    TextView homeGoalTv;
    /**
     * id is the match id used to find this match in downloaded data; channel is the stream address
     * of the spinner's current choice and stays null until the spinner reports a selection.
     */
    String id,channel;
    /**
     * Parallel lists: entry i of channelStream is the address for the title at entry i of
     * channelTitle, and the spinner position indexes both.
     */
    List<String> channelTitle, channelStream;
    ArrayAdapter channelAdapter;
    Spinner channelSpinner;
    TextView awayGoalTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_details);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        teamHomeIv = findViewById(R.id.teamHomeIv);
        teamAwayIv = findViewById(R.id.teamAwayIv);
        textView4 = findViewById(R.id.textView4);
        champIv = findViewById(R.id.champIv);
        button = findViewById(R.id.button);
        teamHomeTv = findViewById(R.id.teamHomeTv);
        statusTv = findViewById(R.id.statusTv);
        homeGoalTv = findViewById(R.id.howGoalTv);
        awayGoalTv = findViewById(R.id.awayGoalTv);
        teamAwayTv = findViewById(R.id.teamAwayTv);
        champTv = findViewById(R.id.champTv);
        channelTv = findViewById(R.id.channelTv);
        commentatorTv = findViewById(R.id.commentatorTv);
        channelSpinner = findViewById(R.id.spinner);
        chamTTv = findViewById(R.id.chamTTv);
        chnTv = findViewById(R.id.chnTv);
        comTv = findViewById(R.id.comTv);
        servTv = findViewById(R.id.servTv);

        // Font file in the app's assets folder; the same path is used again inside every spinner
        // adapter.
        fontPath = "fonts/arabic.ttf";
        tf = Typeface.createFromAsset(getAssets(), fontPath);
        TextView toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTypeface(tf);

        intent = getIntent();
        // The launcher must put a serializable AllMatches under the key matches; if the extra is
        // absent, the cast yields null and the next line throws NullPointerException.
        matches = (AllMatches) intent.getSerializableExtra("matches");
        id = matches.getId();
        Log.i("id", id);

        // Glide loads each logo source asynchronously and sets it into the image view once it is
        // ready.
        Glide.with(MatchDetailsActivity.this)
                .load(matches.getHostTeam_logo()).into(teamHomeIv);
        Glide.with(MatchDetailsActivity.this)
                .load(matches.getGuestTeam_logo()).into(teamAwayIv);
        teamHomeTv.setText(matches.getHostTeam_name());
        homeGoalTv.setText(matches.getHostGoal());
        awayGoalTv.setText(matches.getGuestGoal());
        teamAwayTv.setText(matches.getGuestTeam_name());
        // String.matches tests the whole string against a regular expression, so a single digit
        // works as an equality check: 0, 1 and 2 each get a fixed Arabic status label, and any
        // other value leaves the layout's text unchanged.
        if (matches.getStatus().matches( "0")){
            statusTv.setText("لم تبدا بعد");
        }else if (matches.getStatus().matches( "1")){
            statusTv.setText("مباشر");
        }else if (matches.getStatus().matches( "2")){
            statusTv.setText("انتهت");
        }
        champTv.setText(matches.getCompetition_name());
        Glide.with(MatchDetailsActivity.this)
                .load(matches.getCompetition_logo()).into(champIv);
        channelTv.setText(matches.getChannel_name());
        commentatorTv.setText(matches.getCommentator());

        String streamTitle_1= matches.getStream_title_1();
        String streamTitle_2= matches.getStream_title_2();
        String streamTitle_3= matches.getStream_title_3();
        String streamTitle_4= matches.getStream_title_4();
        String streamTitle_5= matches.getStream_title_5();

        // A title slot counts only when its text is not the empty string; each title must be
        // non-null, because calling matches on null throws.
        channelTitle = new ArrayList<>();

        if (!streamTitle_1.matches("")){
            channelTitle.add(streamTitle_1);
        }
        if (!streamTitle_2.matches("")){
            channelTitle.add(streamTitle_2);
        }
        if (!streamTitle_3.matches("")){
            channelTitle.add(streamTitle_3);
        }
        if (!streamTitle_4.matches("")){
            channelTitle.add(streamTitle_4);
        }
        if (!streamTitle_5.matches("")){
            channelTitle.add(streamTitle_5);
        }

        String channelStream_1= matches.getChannel_stream_1();
        String channelStream_2= matches.getChannel_stream_2();
        String channelStream_3= matches.getChannel_stream_3();
        String channelStream_4= matches.getChannel_stream_4();
        String channelStream_5= matches.getChannel_stream_5();

        // Streams are kept by their title slot, not by their own value. Example: titles A, empty,
        // B, empty, empty give channelTitle [A, B] and channelStream [stream 1, stream 3], so
        // spinner position 1 yields stream 3; a stream whose title is empty is dropped even if its
        // address is set.
        channelStream = new ArrayList<>();

        // Kept for the same slots as the titles, so entry i of both lists is the same stream.
        if (!streamTitle_1.matches("")){
            channelStream.add(channelStream_1);
        }
        if (!streamTitle_2.matches("")){
            channelStream.add(channelStream_2);
        }
        if (!streamTitle_3.matches("")){
            channelStream.add(channelStream_3);
        }
        if (!streamTitle_4.matches("")){
            channelStream.add(channelStream_4);
        }
        if (!streamTitle_5.matches("")){
            channelStream.add(channelStream_5);
        }
        // The listener reads the channelStream field when a selection happens, so it follows any
        // list that fetchMatch assigns later; position comes from the adapter over channelTitle,
        // which has the same length.
        channelSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                channel = channelStream.get(position);
                Log.i("channel"+position, String.valueOf(channel));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Both row views get the same font file as fontPath, loaded from assets each time a row is
        // bound; the cast relies on the root view of android.R.layout.simple_spinner_dropdown_item
        // being a TextView.
        channelAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, channelTitle){
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                Typeface externalFont= Typeface.createFromAsset(getAssets(), "fonts/arabic.ttf");
                ((TextView) view).setTypeface(externalFont);
                return view;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view =super.getDropDownView(position, convertView, parent);
                Typeface externalFont=Typeface.createFromAsset(getAssets(), "fonts/arabic.ttf");
                ((TextView) view).setTypeface(externalFont);
                return view;
            }
        };


        // Once the adapter is set, the spinner shows the titles; with a non-empty list it selects
        // the first entry, which reaches onItemSelected and sets channel.
        channelSpinner.setAdapter(channelAdapter);

        teamHomeTv.setTypeface(tf);
        statusTv.setTypeface(tf);
        homeGoalTv.setTypeface(tf);
        champTv.setTypeface(tf);
        channelTv.setTypeface(tf);
        commentatorTv.setTypeface(tf);
        teamAwayTv.setTypeface(tf);
        textView4.setTypeface(tf);
        chamTTv.setTypeface(tf);
        chnTv.setTypeface(tf);
        comTv.setTypeface(tf);
        servTv.setTypeface(tf);
        button.setTypeface(tf);


        // Shows the up arrow; a click on it arrives in onOptionsItemSelected as android.R.id.home.
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // setLayoutDirection exists only from API 17, so older devices skip this step; the Arabic
        // locale gives a right-to-left direction, which updateConfiguration writes back to the
        // shared resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Configuration config = getResources().getConfiguration();
            config.setLayoutDirection(new Locale("ar"));
            getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        }
        //****************************ADMOB********************************************
        // Load an ad into the AdMob banner view.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest =
                new AdRequest.Builder()
                        .build();
        // Starts loading the banner; the ad appears in the view when the request succeeds.
        mAdView.loadAd(adRequest);

        //****************************INTERSTITIAL********************************************

        AdRequest interstitialRequest = new AdRequest.Builder().build();
        HomeActivity.mPublisherInterstitialAd.loadAd(interstitialRequest);
        if (HomeActivity.mPublisherInterstitialAd.isLoaded()) {
            HomeActivity.mPublisherInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }


}

    /**
     * Opens the web view screen with the selected stream address under the extra key matche; the
     * value is null if the spinner has not yet reported a selection. A ready interstitial is shown
     * first.
     */
    public void toLive(View view) {
        Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
        if (HomeActivity.mPublisherInterstitialAd.isLoaded()) {
            HomeActivity.mPublisherInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
        intent.putExtra("matche",channel);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.match_details_menu, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        // Both handled items still fall through to super, and its return value is passed back. The
        // home arrow closes this screen, and refresh starts another download.
        switch (id){
            case android.R.id.home:
                finish();
                break;
            case R.id.action_refresh:
                fetchMatch();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so every showing of the screen, including the
        // first, starts a download that overwrites the intent's data once it arrives.
        fetchMatch();
    }

    /**
     * Sends a GET for all matches through the application-wide request queue. The two listeners
     * run later, when a response or an error arrives, and the response listener updates the views
     * directly.
     */
    public void fetchMatch(){
        StringRequest matchesRequest = new StringRequest(Request.Method.GET, matchUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.i("matchesRequestDet", response);
                        try {
                            // The response must be an object whose WooServ_Live value holds the
                            // match array. getString returns that value as JSON text, which is
                            // then parsed as a JSONArray, so this works whether the value is a
                            // nested array or a string holding one.
                            JSONObject wooServ_LiveObj = new JSONObject(response);
                            String WooServ_Live  = wooServ_LiveObj.getString("WooServ_Live");
                            JSONArray WooServ_LiveArray= new JSONArray(WooServ_Live);
                            for (int i = 0; i < WooServ_LiveArray.length(); i++) {

                                // Every key is read with getString, which throws JSONException
                                // when the key is absent; the catch below then ends the whole loop
                                // and leaves the screen in whatever state it had reached.
                                JSONObject obj = WooServ_LiveArray.getJSONObject(i);
                                String id = obj.getString("id");
                                String status = obj.getString("status");
                                String hostTeam_id = obj.getString("hostTeam_id");
                                String hostTeam_name = obj.getString("hostTeam_name");
                                String hostTeam_logo = obj.getString("hostTeam_logo");
                                String hostTeam_logo_thumb = obj.getString("hostTeam_logo_thumb");
                                String hostGoal  = obj.getString("hostGoal");
                                String guestTeam_id = obj.getString("guestTeam_id");
                                String guestTeam_name = obj.getString("guestTeam_name");
                                String guestTeam_logo = obj.getString("guestTeam_logo");
                                String guestTeam_logo_thumb = obj.getString("guestTeam_logo_thumb");
                                String guestGoal  = obj.getString("guestGoal");
                                String channel_id = obj.getString("channel_id");
                                String channel_name = obj.getString("channel_name");
                                String channel_logo = obj.getString("channel_logo");
                                String channel_logo_thumb = obj.getString("channel_logo_thumb");
                                String channelStream_1= obj.getString("channel_stream_1");
                                String channelStream_2= obj.getString("channel_stream_2");
                                String channelStream_3= obj.getString("channel_stream_3");
                                String channelStream_4= obj.getString("channel_stream_4");
                                String channelStream_5= obj.getString("channel_stream_5");
                                String commentator= obj.getString("commentator");
                                String competition_id= obj.getString("competition_id");
                                String competition_name= obj.getString("competition_name");
                                String competition_logo= obj.getString("competition_logo");
                                String competition_logo_thumb= obj.getString("competition_logo_thumb");
                                String date  = obj.getString("date");
                                String streamTitle_1= obj.getString("stream_title_1");
                                String streamTitle_2= obj.getString("stream_title_2");
                                String streamTitle_3= obj.getString("stream_title_3");
                                String streamTitle_4= obj.getString("stream_title_4");
                                String streamTitle_5= obj.getString("stream_title_5");

                                // Only the record whose id equals the current id is applied, and
                                // records for other matches are parsed and dropped. Because
                                // matches treats the current id as a regular expression over the
                                // whole string, a plain numeric id works as an equality check.
                                if (id.matches(MatchDetailsActivity.this.id)) {
                                    // Empties the lists held by the current adapter and listener
                                    // before new lists replace the fields further down.
                                    channelTitle.clear();
                                    channelStream.clear();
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
                                    matches.setChannel_stream_1(channelStream_1);
                                    matches.setChannel_stream_2(channelStream_2);
                                    matches.setChannel_stream_3(channelStream_3);
                                    matches.setChannel_stream_4(channelStream_4);
                                    matches.setChannel_stream_5(channelStream_5);
                                    matches.setCommentator(commentator);
                                    matches.setCompetition_id(competition_id);
                                    matches.setCompetition_name(competition_name);
                                    matches.setCompetition_logo(competition_logo);
                                    matches.setCompetition_logo_thumb(competition_logo_thumb);
                                    matches.setStream_title_1(streamTitle_1);
                                    matches.setStream_title_2(streamTitle_2);
                                    matches.setStream_title_3(streamTitle_3);
                                    matches.setStream_title_4(streamTitle_4);
                                    matches.setStream_title_5(streamTitle_5);
                                    matches.setDate(date);
                                    // Replaces the activity's model, so later reads use the
                                    // downloaded record instead of the intent's copy.
                                    MatchDetailsActivity.this.matches = matches;

                                    MatchDetailsActivity.this.id = MatchDetailsActivity.this.matches.getId();
                                    Log.i("id", MatchDetailsActivity.this.id);

                                    MatchDetailsActivity.this.teamHomeTv.setText(MatchDetailsActivity.this.matches.getHostTeam_name());
                                    MatchDetailsActivity.this.homeGoalTv.setText(MatchDetailsActivity.this.matches.getHostGoal());
                                    MatchDetailsActivity.this.awayGoalTv.setText(MatchDetailsActivity.this.matches.getGuestGoal());
                                    MatchDetailsActivity.this.teamAwayTv.setText(MatchDetailsActivity.this.matches.getGuestTeam_name());
                                    // Same status mapping as in onCreate; an unknown code keeps
                                    // the previous label.
                                    if (MatchDetailsActivity.this.matches.getStatus().matches( "0")){
                                        MatchDetailsActivity.this.statusTv.setText("لم تبدا بعد");
                                    }else if (MatchDetailsActivity.this.matches.getStatus().matches( "1")){
                                        MatchDetailsActivity.this.statusTv.setText("مباشر");
                                    }else if (MatchDetailsActivity.this.matches.getStatus().matches( "2")){
                                        MatchDetailsActivity.this.statusTv.setText("انتهت");
                                    }
                                    MatchDetailsActivity.this.channelTv.setText(MatchDetailsActivity.this.matches.getChannel_name());
                                    MatchDetailsActivity.this.commentatorTv.setText(MatchDetailsActivity.this.matches.getCommentator());

                                    // Titles and streams are rebuilt into new list objects from
                                    // the downloaded record, with the same slot rule as in
                                    // onCreate.
                                    String stream_title_1= MatchDetailsActivity.this.matches.getStream_title_1();
                                    String stream_title_2= MatchDetailsActivity.this.matches.getStream_title_2();
                                    String stream_title_3= MatchDetailsActivity.this.matches.getStream_title_3();
                                    String stream_title_4= MatchDetailsActivity.this.matches.getStream_title_4();
                                    String stream_title_5= MatchDetailsActivity.this.matches.getStream_title_5();

                                    MatchDetailsActivity.this.channelTitle = new ArrayList<>();

                                    if (!stream_title_1.matches("")){
                                        MatchDetailsActivity.this.channelTitle.add(stream_title_1);
                                    }
                                    if (!stream_title_2.matches("")){
                                        MatchDetailsActivity.this.channelTitle.add(stream_title_2);
                                    }
                                    if (!stream_title_3.matches("")){
                                        MatchDetailsActivity.this.channelTitle.add(stream_title_3);
                                    }
                                    if (!stream_title_4.matches("")){
                                        MatchDetailsActivity.this.channelTitle.add(stream_title_4);
                                    }
                                    if (!stream_title_5.matches("")){
                                        MatchDetailsActivity.this.channelTitle.add(stream_title_5);
                                    }

                                    String channel_stream_1= MatchDetailsActivity.this.matches.getChannel_stream_1();
                                    String channel_stream_2= MatchDetailsActivity.this.matches.getChannel_stream_2();
                                    String channel_stream_3= MatchDetailsActivity.this.matches.getChannel_stream_3();
                                    String channel_stream_4= MatchDetailsActivity.this.matches.getChannel_stream_4();
                                    String channel_stream_5= MatchDetailsActivity.this.matches.getChannel_stream_5();

                                    // Kept for the same slots as the titles, as in onCreate.
                                    MatchDetailsActivity.this.channelStream = new ArrayList<>();

                                    if (!stream_title_1.matches("")){
                                        MatchDetailsActivity.this.channelStream.add(channel_stream_1);
                                    }
                                    if (!stream_title_2.matches("")){
                                        MatchDetailsActivity.this.channelStream.add(channel_stream_2);
                                    }
                                    if (!stream_title_3.matches("")){
                                        MatchDetailsActivity.this.channelStream.add(channel_stream_3);
                                    }
                                    if (!stream_title_4.matches("")){
                                        MatchDetailsActivity.this.channelStream.add(channel_stream_4);
                                    }
                                    if (!stream_title_5.matches("")){
                                        MatchDetailsActivity.this.channelStream.add(channel_stream_5);
                                    }
                                    // A new listener is registered; it reads the channelStream
                                    // field and so uses the list just built.
                                    MatchDetailsActivity.this.channelSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                            MatchDetailsActivity.this.channel = MatchDetailsActivity.this.channelStream.get(position);
                                            Log.i("channel"+position, String.valueOf(MatchDetailsActivity.this.channel));
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> parent) {

                                        }
                                    });
                                    // The adapter is rebuilt over the new title list, with the
                                    // same font on each row as in onCreate.
                                    MatchDetailsActivity.this.channelAdapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, MatchDetailsActivity.this.channelTitle){
                                        @Override
                                        public View getView(int position, View convertView, ViewGroup parent) {
                                            View view = super.getView(position, convertView, parent);
                                            Typeface externalFont= Typeface.createFromAsset(getAssets(), "fonts/arabic.ttf");
                                            ((TextView) view).setTypeface(externalFont);
                                            return view;
                                        }

                                        @Override
                                        public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                            View view =super.getDropDownView(position, convertView, parent);
                                            Typeface externalFont=Typeface.createFromAsset(getAssets(), "fonts/arabic.ttf");
                                            ((TextView) view).setTypeface(externalFont);
                                            return view;
                                        }
                                    };
                                    // Setting the new adapter resets the spinner's selection to
                                    // its first entry.
                                    MatchDetailsActivity.this.channelSpinner.setAdapter(MatchDetailsActivity.this.channelAdapter);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A network or server error only writes a log line, and the screen keeps
                        // its current data.
                        Log.i("subcategoriesRequest", "error");
                    }
                });

        // Adding request to request queue
        MyApplication.getInstance().addToRequestQueue(matchesRequest);
    }

    /**
     * Opens a conversation screen in another installed app, named by explicit package and class.
     * The chat id passed is a number with its separators removed plus a fixed suffix. Any
     * exception from startActivity, such as the app not being installed, is caught and shown as a
     * short Arabic toast.
     */
    public void whatsApp(View view) {
        try {
            Intent intent= new Intent(Intent.ACTION_MAIN);
            intent.setComponent(new ComponentName("com.whatsapp","com.whatsapp.Conversation"));
            intent.putExtra("jid", PhoneNumberUtils.stripSeparators("2000000000000")+"@s.whatsapp.net");
            startActivity(intent);
        }
        catch (Exception e) {
            Toast.makeText(MatchDetailsActivity.this, "عفوا قم بتحميل تطبيق الواتس اب اولا", Toast.LENGTH_SHORT).show();
        }
    }
}
