/*
 * Builds and shows a titleless update prompt from the view_update layout. It sets the update text
 * and wires the update button and the cancel image to listeners assigned beforehand. The dialog is
 * built on the first ShowDialog, so setUpdateInfo and the listener setters only take effect if
 * called before then. Outside touches and the back key are consumed, so the dialog closes only
 * through the listeners or CloseDialog.
 */
package com.garnevia.zhmanager.AutoUpdate;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnevia.zhmanager.R;

public class UpdateDialog { private String UpdateInfo;
private Activity activity;
private View.OnClickListener updateListener;
private View.OnClickListener cancelListener;
private  Dialog dialog;

public UpdateDialog(String updateInfo, Activity activity) {
        UpdateInfo = updateInfo;
        this.activity=activity;
        }
    /**
     * Exceptions from show are printed rather than thrown, for example BadTokenException when the
     * activity window is gone.
     */
    public void ShowDialog(){
        if(dialog==null){
         prepare();
    }
       try {
        dialog.show();
        }catch (Exception e){
        e.printStackTrace();
        }
    }
    /**
     * Call only after ShowDialog has built the dialog; until then dialog is null.
     */
    public void CloseDialog(){
        close();
    }

    private void  prepare(){
        dialog = new Dialog(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.view_update, null);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // A BitmapDrawable with no bitmap gives the window an empty background, so no default
        // dialog frame shows behind the layout.
        dialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        Button  update= view.findViewById(R.id.Update);
        ImageView cancel=view.findViewById(R.id.Cancel);
        TextView updateDescribe=view.findViewById(R.id.updateDescribe);
        updateDescribe.setText(UpdateInfo);
        if (updateListener!=null){
            update.setOnClickListener(updateListener);
        }
        if (cancelListener!=null){
            cancel.setOnClickListener(cancelListener);
        }
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes the back key so it cannot dismiss the dialog. Every
                // other key returns false and gets default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK){
                    return true;
                }
                return false;
            }
        });

    }
    private void close(){
        if (dialog.isShowing()){
            dialog.dismiss();
        }
    }
    public String getUpdateInfo() {
        return UpdateInfo;
    }

    public void setUpdateInfo(String updateInfo) {
        UpdateInfo = updateInfo;

    }

    public View.OnClickListener getUpdateListener() {
        return updateListener;
    }

    public void setUpdateListener(View.OnClickListener updateListener) {
        this.updateListener = updateListener;
    }

    public View.OnClickListener getCancelListener() {
        return cancelListener;
    }

    public void setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }
}
