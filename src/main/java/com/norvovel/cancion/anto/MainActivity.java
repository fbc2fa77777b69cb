/*
 * Main screen of a song-identification app. Pressing start records audio through an ACRCloud
 * client in remote mode, and the JSON reply is parsed into list rows of title, album and artist.
 * The screen switches between an idle state, where the start button shows and cycles an animation,
 * and a results state, where the list and the back button show and the start button is hidden.
 * Not-found replies, parse failures and the back button all return to idle. Two CountDownTimers
 * animate the start button and share the Wpozitie counter, and a custom bar maps the touch
 * position to the music stream volume.
 */
package com.norvovel.cancion.anto;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.acrcloud.rec.sdk.ACRCloudClient;
import com.acrcloud.rec.sdk.ACRCloudConfig;
import com.acrcloud.rec.sdk.IACRCloudListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements IACRCloudListener so that the client built in start() reports back through onResult
 * and onVolumeChanged on this activity.
 */
public class MainActivity extends Activity implements IACRCloudListener {

    /**
     * These fields are static, so they belong to the class rather than to one activity instance;
     * onCreate reassigns audioManager and speaker each time an activity is created.
     */
    private static AudioManager audioManager;
    private static ImageView loading;
    private static ImageView bufferingIndicator;
    private static ImageView speaker;
    private static TextView radioListName;
    private static TextView radioListLocation;
    private LinearLayout share;
    private LinearLayout volumeButton ;
    private LinearLayout volumeLayout;
    private int volumeStore ;
    private ListView lv;
    private TextView tv_time;
    private WebView twitter;
    private TextView mVolume, mResult;
    private CountDownTimer countDownTimer;
    /**
     * Wpozitie is the current animation frame; both animation timers increment and reset this same
     * counter, so starting either timer restarts the frame count for both.
     */
    private Integer Wpozitie, comparatie;
    /**
     * Set to true just before startRecognize and cleared on a start error, on a result or on
     * cancel; while it is true, a second press of start does not begin another recognition.
     */
    private boolean mProcessing = false;
    /**
     * Becomes true only when initWithConfig succeeds and is never cleared, so the client and its
     * config are built at most once per activity.
     */
    private boolean initState = false;
    private String path = "";
    private AdView mAdView;
    private JSONObject jsonResponse,jsonObject;
    String strParsedValue=null;
    /**
     * Holds the text that onResult hands to parseJSON; parseJSON reads this field, so onResult
     * must assign it first.
     */
    private String strJSONValue ="";

    private ACRCloudClient mClient;
    private ACRCloudConfig mConfig;

    private final long interval = 1 * 1000;
    private final long startTime = 30 * 1000;

    //Variables for animations
    private boolean w_afis = false;
    /**
     * aCounter stays null until the first start(), which is why the calls that cancel the timers
     * are wrapped in try blocks that swallow the exception.
     */
    private CountDownTimer aCounter=null;
    private CountDownTimer aCounter2=null;
    private CountDownTimer aanimatie2=null;

    /**
     * These static getters give other classes the views held in the static fields without needing
     * a reference to the activity.
     */
    public static TextView getRadioListName(){
        return radioListName;
    }

    public static TextView getRadioListLocation(){
        return radioListLocation;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {                //On Create
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The idle animation starts at once, so aCounter2 is already running by the time any
        // button can be pressed.
        Start_animatie2();                                          // ini 1st animations
        // add google MobileAds
        AdView mAdView = findViewById(R.id.adView);
        // Loads an ad from the Google Mobile Ads SDK into the layout's AdView. The field mAdView
        // is shadowed here and stays null.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        //end add google MobileAds

        Button startback = findViewById(R.id.button_back);    //hide button back
        // Sets the idle state: back button and result list hidden, start button shown. The same
        // settings are repeated in parseJSON's catch block and in selfDestruct.
        startback.setVisibility(View.INVISIBLE);
        Button mstart = findViewById(R.id.start);
        mstart.setVisibility(View.VISIBLE);

        ListView lv = findViewById(R.id.mainListView);       //hide listview
        lv.setVisibility(View.INVISIBLE);


        ConnectivityManager CheckConnection = (ConnectivityManager)           //check if device is not connected to the net(phone and tablet)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        // Treats the device as offline when there is no active network, or when that network
        // reports it is not available or not connected.
        if (CheckConnection.getActiveNetworkInfo() == null || !CheckConnection.getActiveNetworkInfo().isAvailable()|| !CheckConnection.getActiveNetworkInfo().isConnected()) {
            Toast toast = Toast.makeText(this, "No internet connection.The application will close...", Toast.LENGTH_LONG);
            toast.show();
            showMessage("No internet connection.The application will close...", "Busca cancion");
            // finish() only asks the system to close the activity, so the rest of onCreate below
            // still runs after this call.
            this.finish();
        }

        // Creates the model directory on external storage
        path = Environment.getExternalStorageDirectory().toString()
                + "/acrcloud/model";
        // Makes the directory tree under external storage if it is absent; the path is kept in the
        // path field.
        File fileDir = new File(path);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }

        mVolume = this.findViewById(R.id.volume);
        mResult = this.findViewById(R.id.result);
        tv_time = this.findViewById(R.id.time);

        final Button startBtn = this.findViewById(R.id.start);         //start button
        startBtn.setText(this.getResources().getString(R.string.start));        //text view button
        // Looks up the same start button again by id and attaches the listener that calls start().
        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start();
            }
        });
        //cancel button
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        //volume bar: its widths are known only once it has been laid out
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        speaker = findViewById(R.id.speaker);
        volumeLayout = findViewById(R.id.linearLayout);
        volumeButton = findViewById(R.id.linearLayout2);
        // The touch listener can be attached before layout because it reads the widths only when a
        // touch arrives.
        volumeBarReaction(volumeLayout, volumeButton, audioManager);
        volumeLayout.post(new Runnable() {
            @Override
            public void run() {
                defaultVolumeBarPosition(audioManager, volumeLayout, volumeButton);
            }
        });
    }

    public void start() {                                                   //start listening----------------
        // Stops animations on Start
        try {
            // Stops both timers so that neither keeps changing the start button's background once
            // the listening animation takes over.
            aCounter.cancel();
        }
        catch(Exception e){
        }
        try {
            aCounter2.cancel();
        }
        catch(Exception e){
        }
        // ---------------------------
        w_afis = true;                                                          // animation starting
        // Starts the 300 ms listening animation, which resets Wpozitie to 0.
        Start_animatie();
        // ---------------------------
        mVolume.setText("");
        // Clears the previous result, so the text that onResult prefixes to the new reply is
        // normally empty.
        mResult.setText("");
        // On the first press, builds the config in remote recognition mode with this activity as
        // listener, then initialises the client.
        if (!this.initState) {
            this.mConfig = new ACRCloudConfig();
            this.mConfig.acrcloudListener = this;
            this.mConfig.context = this;
            this.mConfig.host = "ap-southeast-1.api.acrcloud.com";
            this.mConfig.accessKey = "YOUR_ACCESS_KEY";
            this.mConfig.accessSecret = "YOUR_ACCESS_SECRET";
            this.mConfig.reqMode = ACRCloudConfig.ACRCloudRecMode.REC_MODE_REMOTE;
            this.mClient = new ACRCloudClient();
            this.initState = this.mClient.initWithConfig(this.mConfig);
            if (!this.initState) {
                Toast.makeText(this, "init error", Toast.LENGTH_SHORT).show();
                // Returns with mProcessing still false and initState false, so the next press runs
                // the initialisation again.
                return;
            }
        }

        // Only one recognition can run at a time; if startRecognize returns false, the flag is
        // cleared so that start can be pressed again.
        if (!this.mProcessing) {
            this.mProcessing = true;
            if (!this.mClient.startRecognize()) {
                this.mProcessing = false;
                mResult.setText("start error!");
            }
        }
    }

    protected void cancel() {                                        //cancel
        // mClient is null until start() has run once, and onDestroy also sets it to null before
        // calling this method.
        if (this.mClient != null) {
            this.mClient.stop();
        }
        tv_time.setText("");
        this.mResult.setText("");
        this.mProcessing = false;
        //clears the animation timer
        try {
            // Stops both animations; the idle animation is not restarted here.
            aCounter.cancel();
        }
        catch(Exception e){
        }
        //---------------------------
        try {
            aCounter2.cancel();
        }
        catch(Exception e){
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResult(String result) {
        // Takes the text already shown and joins it with a newline to the new reply; the same
        // joined string goes both to the screen and to strJSONValue.
        String tres = (String)mResult.getText();
        mResult.setText(tres + "\n" + result);
        this.mProcessing = false;
        strJSONValue= tres + "\n" + result;
        // Replies of 90 characters or fewer count as no match. For example, with an empty result
        // view, an 89-character reply gives "\n" plus 89 characters, a length of 90, and takes the
        // not-found branch.
        if (strJSONValue.length() > 90)       // Limit to active the json parser only when is returned a response
        {
            try {
                // A parse failure inside parseJSON is handled by its own catch block, which shows
                // the message and returns to idle.
                parseJSON();         //run parser function
            }
            catch (JSONException e) {
            }
        }
        else
        {
            // Not found: the code shows a dialog, stops both timers and restarts the idle
            // animation.
            showMessage("Canción no encontrada, por favor.. acercar el dispositivo al altavoz", "Busca canción");
            //clears the animation timer
            try {
                aCounter.cancel();
            }
            catch(Exception e){
            }
            //---------------------------
            try {
                aCounter2.cancel();
            }
            catch(Exception e){
            }
            //---------------------------
            Start_animatie2();
        }
        // Runs on both branches: the recording is stopped and the flag cleared, so the next press
        // of start begins a new recognition.
        if (this.mClient != null) {
            this.mClient.stop();
            this.mProcessing = false;
        }
    }

    /**
     * Reads metadata.music from strJSONValue and adds one row per entry, each row holding the
     * title, the album name and the first artist's name. A missing metadata, music, album or
     * artists key throws a JSONException, which the catch block below turns into the not-found
     * dialog and the idle screen. An empty music array adds no rows and leaves the screen as it
     * was.
     */
    public void parseJSON() throws JSONException {
        this.lv = findViewById(R.id.mainListView);
        final List<String> your_array_list = new ArrayList<String>();

        try {
        // JSONObject skips leading whitespace, so the newline that onResult puts in front does not
        // stop parsing.
        JSONObject jsonResponse = new JSONObject(strJSONValue);        //creates json object
        JSONObject jsonMainNode = jsonResponse.getJSONObject("metadata");
        JSONArray jsonMusicNode = jsonMainNode.getJSONArray("music");

        int lengthJsonArr = jsonMusicNode.length();
        // optString returns an empty string for a missing title or name, but getJSONObject and
        // getJSONArray throw on a missing key.
        for (int i = 0; i < lengthJsonArr; i++) {
            JSONObject jsonChildNode = jsonMusicNode.getJSONObject(i);

            String song_name = jsonChildNode.optString("title");
            String album_name = jsonChildNode.getJSONObject("album").optString("name");
            // Only element 0 of artists is read; an empty artists array throws and ends the whole
            // parse.
            String artist_name = jsonChildNode.getJSONArray("artists").getJSONObject(0).optString("name");
            String InfoGrid = "Song name :" + song_name + "\n"+ "Album name :" + album_name + "\n" + "Artist name :" + artist_name;

            your_array_list.add(InfoGrid);
            // The adapter is rebuilt on each pass over the same growing list, so after the loop it
            // shows every parsed row; the results-state view changes are also repeated on each
            // pass.
            final ArrayAdapter < String > arrayAdapter =new ArrayAdapter < String > (this, android.R.layout.simple_list_item_1, your_array_list);
            lv.setAdapter(arrayAdapter);
            lv.setClickable(true);
            lv.setVisibility(View.VISIBLE);

            Button startback = findViewById(R.id.button_back);         //appear button back
            startback.setVisibility(View.VISIBLE);
            Button start2 = findViewById(R.id.start);                  //disapear play button
            start2.setVisibility(View.INVISIBLE);

        }
        }
        catch(JSONException e){
        // Any rows added before the failure stay in the list, but the list is hidden here.
        showMessage("Canción no encontrada, por favor.. acercar el dispositivo al altavoz", "Busca canción");
        Button startback = findViewById(R.id.button_back);         //hide button back
        startback.setVisibility(View.INVISIBLE);
        Button startBtn = this.findViewById(R.id.start);                        //start button
            startBtn.setVisibility(View.VISIBLE);
            ListView lv = findViewById(R.id.mainListView);       //hide listview
            lv.setVisibility(View.INVISIBLE);
            // Stops the listening timer before the idle animation is restarted.
            aCounter.cancel();

             Start_animatie2();
        }
    }

    /**
     * Back-button handler: restores the idle screen, stops both timers and restarts the idle
     * animation.
     */
    public void selfDestruct(View view) {                                               //button back
        Button startback = findViewById(R.id.button_back);                     //hide button back
        startback.setVisibility(View.INVISIBLE);
        Button startBtn = this.findViewById(R.id.start);                       //start button
        startBtn.setVisibility(View.VISIBLE);
        final ListView listView = findViewById(R.id.mainListView);           //hide listview
        listView.setVisibility(View.INVISIBLE);

        //Stops all animations
        try {
            aCounter.cancel();
        }
        catch(Exception e){
        }

        try {
            aCounter2.cancel();
        }
        catch(Exception e){
        }

        Start_animatie2();
    }

    /**
     * Opens the system chooser to send a plain-text message holding the app's store page.
     */
    public void share_application(View view){                                              //button share
        Intent sharing_app = new Intent (Intent.ACTION_SEND);
        sharing_app.setType("text/plain");
        sharing_app.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.norvovel.cancion.anto");
        startActivity(Intent.createChooser(sharing_app, "Share with"));
    }

    /**
     * Only closes this activity; the client is released in onDestroy.
     */
    public void quit_application(View view){                                               //quit button
        this.finish();
    }
    //animatii
    ///--------------------------------------------constructie animatie start------------------------------
    public  void Start_animatie()   {
    //*****
        Wpozitie=0;

            // The duration of 30,000,000 ms, about 8.3 hours, keeps the timer ticking every 300 ms
            // for the whole session in practice.
            aCounter = new CountDownTimer(30000000, 300) {

                public void onTick(long millisUntilFinished) {
                    Wpozitie=Wpozitie+1;
                    // The frame cycles 1 to 33 and wraps at 34. A full cycle is 33 ticks × 300 ms
                    // = 9.9 s, and position 33 has no drawable, so the previous frame stays on
                    // screen for one extra tick.
                    if (Wpozitie.equals(34))
                        Wpozitie=1;
                    Cronometru();
                }

                // Called only after the long duration has run out; it moves one more frame and
                // then stops.
                public void onFinish() {
                    Wpozitie=Wpozitie+1;
                    Cronometru();}
            };
            aCounter.start();

    }


    //*****
    public void  Start_animatie2()   {
        //*****
        Wpozitie=0;

        // The idle timer ticks every 150 ms and wraps after 40 positions, so one cycle lasts 40 ×
        // 150 ms = 6 s.
        aCounter2 = new CountDownTimer(30000000, 150) {

            public void onTick(long millisUntilFinished) {
                Wpozitie=Wpozitie+1;
                if (Wpozitie.equals(41))
                    Wpozitie=1;
                Cronometru2();
            }

            // Restarts itself when the duration runs out, so the idle animation never ends unless
            // it is cancelled.
            public void onFinish() {
                Wpozitie=0;
                Start_animatie2();
            }
        };
        aCounter2.start();

    }


    ///--------------------------------------------constructie animatie start------------------------------
    public void  Cronometru() {

        // Each position sets one frame as the start button's background; any value with no match
        // leaves the current background in place.
        if (Wpozitie.equals(1))
            findViewById(R.id.start).setBackgroundResource(R.drawable.j1);

        if (Wpozitie.equals(2))
            findViewById(R.id.start).setBackgroundResource(R.drawable.j2);

        if (Wpozitie.equals(3))
            findViewById(R.id.start).setBackgroundResource(R.drawable.j3);

        if (Wpozitie.equals(4))
            findViewById(R.id.start).setBackgroundResource(R.drawable.j4);

        if (Wpozitie.equals(5))
            findViewById(R.id.start).setBackgroundResource(R.drawable.j5);

        if (Wpozitie.equals(6))
            findViewById(R.id.start).setBackgroundResource(R.drawable.j6);

        if (Wpozitie.equals(7))
            findViewById(R.id.start).setBackgroundResource(R.drawable.j7);

        if (Wpozitie.equals(8))
            findViewById(R.id.start).setBackgroundResource(R.drawable.j8);

        if (Wpozitie.equals(9))
            findViewById(R.id.start).setBackgroundResource(R.drawable.j9);

        if (Wpozitie.equals(10))
            findViewById(R.id.start).setBackgroundResource(R.drawable.j10);

        if (Wpozitie.equals(11))
            findViewById(R.id.start).setBackgroundResource(R.drawable.j11);

        if (Wpozitie.equals(12))
            findViewById(R.id.start).setBackgroundResource(R.drawable.j12);

        if (Wpozitie.equals(13))
            findViewById(R.id.start).setBackgroundResource(R.drawable.j13);

        if (Wpozitie.equals(14))
            findViewById(R.id.start).setBackgroundResource(R.drawable.j14);

        if (Wpozitie.equals(15))
            findViewById(R.id.start).setBackgroundResource(R.drawable.j15);

        if (Wpozitie.equals(16))
            findViewById(R.id.start).setBackgroundResource(R.drawable.j16);

        if (Wpozitie.equals(17))
            findViewById(R.id.start).setBackgroundResource(R.drawable.j17);

        if (Wpozitie.equals(18))
            findViewById(R.id.start).setBackgroundResource(R.drawable.j18);

        if (Wpozitie.equals(19))
            findViewById(R.id.start).setBackgroundResource(R.drawable.j19);

        if (Wpozitie.equals(20))
            findViewById(R.id.start).setBackgroundResource(R.drawable.j20);

        if (Wpozitie.equals(21))
            findViewById(R.id.start).setBackgroundResource(R.drawable.j21);

        if (Wpozitie.equals(22))
            findViewById(R.id.start).setBackgroundResource(R.drawable.j22);

        if (Wpozitie.equals(23))
            findViewById(R.id.start).setBackgroundResource(R.drawable.j23);

        if (Wpozitie.equals(24))
            findViewById(R.id.start).setBackgroundResource(R.drawable.j24);

        if (Wpozitie.equals(25))
            findViewById(R.id.start).setBackgroundResource(R.drawable.j25);

        if (Wpozitie.equals(26))
            findViewById(R.id.start).setBackgroundResource(R.drawable.j26);

        if (Wpozitie.equals(27))
            findViewById(R.id.start).setBackgroundResource(R.drawable.j27);

        if (Wpozitie.equals(28))
            findViewById(R.id.start).setBackgroundResource(R.drawable.j28);

        if (Wpozitie.equals(29))
            findViewById(R.id.start).setBackgroundResource(R.drawable.j29);

        if (Wpozitie.equals(30))
            findViewById(R.id.start).setBackgroundResource(R.drawable.j30);

        if (Wpozitie.equals(31))
            findViewById(R.id.start).setBackgroundResource(R.drawable.j32);

        if (Wpozitie.equals(32))
            findViewById(R.id.start).setBackgroundResource(R.drawable.j33);


    }
    ///--------------------------------------------constructie animatie start2------------------------------
    public void  Cronometru2() {

        // Only positions 1 and 2 set a frame. Within each 6 s cycle, s1 shows for 150 ms and s2
        // for the remaining 5.85 s.
        if (Wpozitie.equals(1))
            findViewById(R.id.start).setBackgroundResource(R.drawable.s1);

        if (Wpozitie.equals(2))
            findViewById(R.id.start).setBackgroundResource(R.drawable.s2);



    }
///--------------------------------------------


    public void showMessage(String Wmessage, String Wtitle)                         // Function to show an AlertDialog Message
    {

        //Declare AlertDialog variable to create an empty Dialog
        AlertDialog alertDialog = new AlertDialog.Builder(MainActivity.this).create();
        // Each call creates a new dialog, so repeated calls stack one dialog on top of another.
        alertDialog.setTitle(Wtitle);                                             //message title
        alertDialog.setMessage(Wmessage);                                         //message
        //show the instruction
        alertDialog.show();

    }

    /**
     * Places the knob in proportion to the current music volume. For example, with a 300 px bar, a
     * 60 px knob and a maximum volume of 15, endPoint is 240 and a volume of 5 gives x = 240 / 15
     * × 5 = 80. At x = 0 the speaker icon shows the muted image.
     */
    public void defaultVolumeBarPosition(AudioManager audioManager, LinearLayout volumeLayout, LinearLayout volumeButton)         // Function for Android Speaker Volume Status
    {
        float actual = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);                     //actual volume of android device
        float max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);                     //max volume of android device
        float endPoint = (volumeLayout.getWidth() - volumeButton.getWidth());
        volumeButton.setX((endPoint/max) * actual);                                             //set position of the button on the layout
        // Muted is shown only when the volume is 0, which is the only value that gives x = 0.
        if (volumeButton.getX() == 0) {
            speaker.setImageResource(R.drawable.volume_muted);                          //speaker on tablet and phone
        } else {
            speaker.setImageResource(R.drawable.volume_on);                             //speaker on tablet and phone
        }
    }

    /**
     * Moves the knob to each touch on the bar and sets the music volume from its position, using
     * the same linear scale as defaultVolumeBarPosition.
     */
    public void volumeBarReaction(LinearLayout volumeLayout, LinearLayout volumeButton, AudioManager audioManager)       //function for Android Speaker Volume Status
    {
        volumeLayout.setOnTouchListener(new View.OnTouchListener()
        {
            public boolean onTouch(View view, MotionEvent motionEvent)
            {
                float max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                float endPoint = (volumeLayout.getWidth() - volumeButton.getWidth());
                // Centres the knob under the finger; the position can go below 0 or past endPoint
                // until the checks below clamp it.
                volumeButton.setX(motionEvent.getX() - volumeButton.getWidth() / 2);
                if (volumeButton.getX() >= 0) {
                    // Converts the position back to a volume step and truncates it. For example, a
                    // touch at 150 with a 60 px knob gives x = 120; with endPoint 240 and a
                    // maximum of 15, pos = 120 / 16 = 7.5, so the volume is set to 7.
                    float pos = (volumeButton.getX()) / (endPoint / max);
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) pos, 0);
                }
                // The volume has already been set from the unclamped position before the knob is
                // pulled back to endPoint.
                if (volumeButton.getX() >= endPoint) {
                    volumeButton.setX(endPoint);
                }
                // Any touch that leaves the knob at or left of 0 sets the volume to 0 and shows
                // the muted icon; any position to the right shows the volume-on icon.
                if (volumeButton.getX() <= 0) {
                    volumeButton.setX(0);
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                speaker.setImageResource(R.drawable.volume_muted);                      //set mute  on speaker image for tablet and phone
            }
        else
        {
            speaker.setImageResource(R.drawable.volume_on);                             //set volume on speaker image for tablet and phone
        }
        // Returning true consumes the down event, so the view keeps receiving the move events of
        // the same gesture.
        return true;
    }
    });
    }

    @Override
    public void onVolumeChanged(double volume) {
        // Called by the recognition client while it listens; the value is appended to the volume
        // label text.
        mVolume.setText(this.getResources().getString(R.string.volume) + volume);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("MainActivity", "release");
        // The client is released and set to null before cancel() runs, so cancel skips calling
        // stop on a released client.
        if (this.mClient != null) {
            this.mClient.release();
            this.mClient = null;
        }
        // cancel() also stops both animation timers, so that no timer keeps the destroyed activity.
        cancel();
    }

    /**
     * MyActivity is a non-static inner Activity that loads the same layout and attaches an empty
     * click listener to the back button.
     */
    public class  MyActivity extends Activity {
        @Override
        protected void onCreate(Bundle icicle) {
            super.onCreate(icicle);
            setContentView(R.layout.activity_main);

            Button button = findViewById(R.id.button_back);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }


    }










}
