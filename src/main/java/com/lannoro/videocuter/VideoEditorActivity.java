/*
 * Shows a list of video editing functions and opens the matching editing screen when one is
 * tapped, passing on the video path this activity was started with. onCreate inflates the layout
 * and fills the list from the label and image arrays of VideoFunctionsConstant.VIDEO_FUNCTIONS. It
 * then attaches the click listener. The path arrives under the extra key videofilename and leaves
 * under INPUT_URII, and the inputPath field carries it between the two.
 */
package com.lannoro.videocuter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.lannoro.videocutter.joiner.R;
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
     * Extra key under which the caller supplies the video path; getString returns null when the
     * key is absent.
     */
    private static final String INPUT_URI = "videofilename";
    private static final String TAG_INPUT_PATH = "TAG_INPUT_PATH" ;
    ListView listVideoEditorFunctions;
    VideoFunctionsAdapter videoFunctionsAdapter;

    /**
     * Path last read from the launching intent; it is null until a tap finds extras, and it keeps
     * its old value when a tap finds none.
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
        // Must run after findViewById, because the listener is attached to
        // listVideoEditorFunctions, which is null before that lookup.
        setVideoEditorItemClickListener();

        FolderManager.createDirectory("VideoEditor");

    }

    public void setVideoEditorItemClickListener(){

        listVideoEditorFunctions.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long id) {

                // The adapter's item is cast to String and matched by exact, case-sensitive
                // equality against the labels below; a null item makes the string switch throw
                // NullPointerException.
                String selectedItem = (String)listVideoEditorFunctions.getItemAtPosition(position);

                switch (selectedItem){


                    case "Change Resolution" :
                        Bundle bundle = getIntent().getExtras() ;
                        // With no extras, inputPath is not reassigned, so null or an earlier path
                        // is forwarded.
                        if (bundle != null) {
                            inputPath = bundle.getString(INPUT_URI);
                        }

                        Intent intentCp = new Intent(VideoEditorActivity.this,ChangeResolutionActivity.class) ;
                        // Forwarded under INPUT_URII, not under the incoming key videofilename.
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

                    // Any other label, for example one spelled with different case, shows a short
                    // Nothing toast and opens nothing.
                    default: Toast.makeText(VideoEditorActivity.this, "Nothing", Toast.LENGTH_SHORT).show();

                }
            }
        });
    }


}
