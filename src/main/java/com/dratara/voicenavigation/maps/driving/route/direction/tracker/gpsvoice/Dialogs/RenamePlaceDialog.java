/*
 * Lets the user keep a place's default name or type a new one, then reports the choice through
 * OnRenameListener. Two radio buttons choose the mode. Each one's change listener unchecks the
 * other and hides or shows the text field. On Done, the checked mode decides which callback runs,
 * and an empty new name is refused with a toast. The dialog never dismisses itself, so the
 * listener must close it.
 */
package com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.Dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.R;

public class RenamePlaceDialog extends Dialog {


    TextView txtPlaceName;
    EditText txtNewName;
    AppCompatRadioButton rbDefault,rbRename;
    Button btnDone;
    String placeName;
    Context c;
    OnRenameListener onRenameListener;

    /**
     * Rows are matched in order and the first match wins, so an unchecked button (checked state
     * absent) gets black and a checked one gets white.
     */
    ColorStateList colorStateList = new ColorStateList(
            new int[][]
                    {
                            new int[]{-android.R.attr.state_checked}, // unchecked
                            new int[]{android.R.attr.state_checked} , // checked
                    },
            new int[]
                    {
                            Color.BLACK,
                            Color.WHITE

                    }
    );
    public RenamePlaceDialog(@NonNull Context context, String placename) {
        super(context);
        this.placeName=placename;
        c=context;
    }


    /**
     * setSupportButtonTintList is marked as restricted to the support library, and this annotation
     * silences that lint warning.
     */
    @SuppressLint("RestrictedApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.rename_dialog);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        txtPlaceName = findViewById(R.id.txtPlaceName);
        txtNewName=findViewById(R.id.txtNewName);
        rbDefault=findViewById(R.id.rbDefault);
        rbRename=findViewById(R.id.rbRename);
        btnDone=findViewById(R.id.btnDone);
        txtPlaceName.setText(placeName);
        // These calls run before the change listeners are attached, so they trigger no callback,
        // and the text field keeps the visibility set by the layout.
        rbDefault.setChecked(true);
        rbRename.setChecked(false);
        rbDefault.setSupportButtonTintList(colorStateList);
        rbRename.setSupportButtonTintList(colorStateList);
        rbDefault.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
              // Only the check event acts, because the uncheck this causes in the other button
              // arrives with isChecked false and is ignored, so the two listeners do not call each
              // other forever.
              if(isChecked){
                  rbRename.setChecked(false);
                  txtNewName.setVisibility(View.GONE);
              }
            }
        });
        rbRename.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    rbDefault.setChecked(false);
                    txtNewName.setVisibility(View.VISIBLE);
                }
            }
        });
        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener, Done does nothing in default mode.
                if(rbDefault.isChecked() && onRenameListener!=null){
                    onRenameListener.onDefaultName();
                }
                if(rbRename.isChecked()){
                    // Only an exact empty string is refused: "  " is not equal to "", so it is
                    // passed to onRename as the new name.
                    if(txtNewName.getText().toString().equals("")){
                        Toast.makeText(c, "Please Enter some name", Toast.LENGTH_LONG).show();
                    }
                    else if(onRenameListener!=null){
                        onRenameListener.onRename(txtNewName.getText().toString());
                    }
                }
            }
        });

    }
    public void setRenameListener(OnRenameListener renameListener){
        this.onRenameListener = renameListener;
    }
    /**
     * onDefaultName means keep the current name, and onRename receives the non-empty text the user
     * typed.
     */
    public interface OnRenameListener{
        void onDefaultName();
        void onRename(String newName);
    }
}
