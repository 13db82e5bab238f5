/*
 * Lists the editing functions from VideoFunctionsConstant.VIDEO_FUNCTIONS and, on a tap, starts
 * the resolution, cut or join screen with the video path from this activity's own intent. The path
 * comes in under videofilename and is forwarded under INPUT_URII, held in inputPath between the
 * read and the send. onCreate sets the content view before the list lookup, and the lookup must
 * happen before setVideoEditorItemClickListener, which uses the found list view.
 */
package com.lannoro.videocutter.joiner;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.pribelio.activity.ChangeResolutionActivity;
import com.pribelio.activity.CutVideoActivity;
import com.pribelio.activity.JoinVideoActivity;
import com.pribelio.adapter.VideoFunctionsAdapter;
import com.pribelio.define.VideoFunctionsConstant;
import com.pribelio.foldermanager.FolderManager;
import com.pribelio.fragment.FragmentInputPath;

public class VideoEditorActivity extends FragmentActivity{

    FragmentInputPath fInputPath;
    FragmentManager manager = getSupportFragmentManager();
    FragmentTransaction transaction = manager.beginTransaction();
    /**
     * Key for reading the incoming path; a missing key yields null from getString.
     */
    private static final String INPUT_URI = "videofilename";
    private static final String TAG_INPUT_PATH = "TAG_INPUT_PATH" ;
    ListView listVideoEditorFunctions;
    VideoFunctionsAdapter videoFunctionsAdapter;

    /**
     * Shared by every branch of the listener; each tap overwrites it only when the intent has
     * extras.
     */
    private String inputPath;


    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_video_editor);


        listVideoEditorFunctions = findViewById(R.id.listVideoEditorFunctions);
        videoFunctionsAdapter = new VideoFunctionsAdapter(this, VideoFunctionsConstant.VIDEO_FUNCTIONS.makeVideoFunctionsArray(),VideoFunctionsConstant.VIDEO_FUNCTIONS.makeVideoFunctionsImgIdArray());
        listVideoEditorFunctions.setAdapter(videoFunctionsAdapter);
        // Depends on listVideoEditorFunctions, which is assigned just above.
        setVideoEditorItemClickListener();

        FolderManager.createDirectory("VideoEditor");

    }

    public void setVideoEditorItemClickListener(){

        listVideoEditorFunctions.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long id) {

                // The String cast assumes the adapter returns label strings, and the switch
                // compares them exactly; a null label throws NullPointerException at the switch.
                String selectedItem = (String)listVideoEditorFunctions.getItemAtPosition(position);

                switch (selectedItem){


                    case "Change Resolution" :
                        Bundle bundle = getIntent().getExtras() ;
                        // Absent extras leave inputPath untouched, so the started screen receives
                        // null on a first tap or the previous path later.
                        if (bundle != null) {
                            inputPath = bundle.getString(INPUT_URI);
                        }

                        Intent intentCp = new Intent(VideoEditorActivity.this,ChangeResolutionActivity.class) ;
                        // The outgoing key INPUT_URII differs from the incoming key videofilename.
                        intentCp.putExtra("INPUT_URII",inputPath) ;
                        startActivity(intentCp);
                        break ;

                    case "Cut Video" :
                        Bundle bundle2 = getIntent().getExtras() ;
                        if (bundle2 != null) {
                            inputPath = bundle2.getString(INPUT_URI);
                        }

                        Intent intentCV = new Intent(VideoEditorActivity.this,CutVideoActivity.class) ;
                        intentCV.putExtra("INPUT_URII",inputPath) ;
                        startActivity(intentCV);
                        break ;

                    case "Compress Video" :
                        Bundle bundle3 = getIntent().getExtras() ;
                        // This branch only refreshes inputPath and starts no activity.
                        if (bundle3 != null) {
                            inputPath = bundle3.getString(INPUT_URI);
                        }
                        break ;

                    case "Join Video" :
                        Bundle bundle4 = getIntent().getExtras() ;
                        if (bundle4 != null) {
                            inputPath = bundle4.getString(INPUT_URI);
                        }
                        Intent intentCJ = new Intent(VideoEditorActivity.this,JoinVideoActivity.class) ;
                        intentCJ.putExtra("INPUT_URII",inputPath) ;
                        startActivity(intentCJ);

                        break ;

                    // Labels that match none of the four cases, such as a differently cased one,
                    // show the short Nothing toast.
                    default: Toast.makeText(VideoEditorActivity.this, "Nothing", Toast.LENGTH_SHORT).show();

                }
            }
        });
    }


}
