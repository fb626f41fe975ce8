/*
 * Checks a remote service for a newer version code, downloads the APK through the system
 * DownloadManager, and launches the installer once the download finishes and the file's package
 * name and signatures match the running app. One shared instance holds the context, the download
 * id, the target directory and a status flag. setmActivity must be called first, because StartWork
 * and Update do nothing while the context is null. StartWork only hands the server's
 * VersionResult, or null on error, to a CallBack. Update is a separate call that takes the server
 * code and URL; from there, Download enqueues the request and its completion receiver calls
 * Install on success.
 */
package com.garnevia.zhmanager.AutoUpdate;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.garnevia.zhmanager.AutoUpdate.Api.CheckVersionApi;
import com.garnevia.zhmanager.AutoUpdate.Bean.VersionResult;
import com.garnevia.zhmanager.net.RxService;
import com.garnevia.zhmanager.utils.Constants;
import com.garnevia.zhmanager.utils.LogUtil;
import com.garnevia.zhmanager.utils.NetUtils;
import com.garnevia.zhmanager.utils.ToastUtils;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AutoUpdate {
    /**
     * Created eagerly. getInstance and this public field both return this one object, so every
     * caller shares the status, download id and context below.
     */
    public static AutoUpdate update=new AutoUpdate();
    private DownloadManager downloadManager;
    private   BroadcastReceiver receiver;
    private long downloadId;
    private File dir;
    /**
     * UnKnow and Downloading are the two values DownloadStatus takes. They are instance fields
     * rather than constants, and Update and the receiver compare against them.
     */
    public int UnKnow=0;
    public int Downloading=1;
    /**
     * Starts at 0, which equals UnKnow. Update sets it to Downloading just before Download. It
     * goes back to UnKnow when no newer version is found, when Update throws, when the download
     * fails, and in each branch of Install.
     */
    private int DownloadStatus;
    /**
     * Any Context works here despite the name. It is used for toasts, system services, receiver
     * registration and starting the installer; the install intent carries FLAG_ACTIVITY_NEW_TASK,
     * so a non-activity context can start it.
     */
    private Context mActivity;
    private AutoUpdate(){

    }
    public static AutoUpdate getInstance(){
        return  update;
    }
    public Context getmActivity() {
        return mActivity;
    }

    public void setmActivity(Context mActivity) {
        this.mActivity = mActivity;
    }
    private CallBack callBack;
    /**
     * StartWork delivers the result here on the main thread. A null result means the request
     * failed.
     */
    public  interface  CallBack{
        void sendResult(VersionResult result);
    }
    /**
     * Returns without calling back when no context is set. When there is no network it shows a
     * toast and also returns, so the callback may never fire.
     */
    public void StartWork(final CallBack callBack){
        if(mActivity!=null){
            this.callBack=callBack;
            boolean isConnect= NetUtils.isConnected(mActivity);
            if(!isConnect){
                Toast.makeText(mActivity,"未连接到网络",Toast.LENGTH_SHORT ).show();
                return;
            }
            // The request sends a fixed app name and the local version code. It runs on the io
            // scheduler and delivers on the main thread, so the callback may update UI.
            final Observable<VersionResult> observable= RxService.createApi(CheckVersionApi.class, "http://update.example/admin/").
                    basicSearch("庄河管理APP",getVersionCode()).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    unsubscribeOn(Schedulers.io());
            observable.subscribe(new Action1<VersionResult>() {
                @Override
                public void call(VersionResult versionResult) {
                    LogUtil.e("versionResult = " + versionResult);
                    callBack.sendResult(versionResult);
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    // The callback receives null before the error is logged, so every CallBack
                    // must handle a null result.
                    callBack.sendResult(null);
                    String errorMsg = throwable.getMessage();
                    LogUtil.e("Tag=" + getClass().getSimpleName() + errorMsg);
                }
            });

        }

    }

    /**
     * Starts a download when Compare says so, unless one is already marked in progress. Any
     * exception, such as a non-numeric VersionCode, is printed and clears the downloading mark.
     */
    public void Update(String VersionCode,String url){
        if(mActivity!=null){
            try {
                int temp=getVersionCode();
                boolean isUP= Compare(temp,VersionCode);
                if(isUP){
                    // While the flag is Downloading, a repeated Update only shows a toast, so no
                    // second download is enqueued from this method.
                    if(getDownloadStatus()==Downloading){
                        Toast.makeText(mActivity,"正在下载!",Toast.LENGTH_SHORT).show() ;
                    }else{
                        DownloadStatus=Downloading;
                        Download(url);
                    }

                }else{
                    DownloadStatus=UnKnow;
                    Log.d("zjcommonManager","不需要下载新版本");
                    Toast.makeText(mActivity,"已经是最新版本",Toast.LENGTH_SHORT).show() ;
                }
            }catch (Exception e){
                DownloadStatus=UnKnow;
                e.printStackTrace();
            }
        }
    }

    /**
     * Integer.valueOf throws NumberFormatException on non-numeric input; Update catches it.
     * Example: local 5 and server "6" returns true; local 5 and server "5" returns false.
     */
    private boolean Compare( int localAppCode, String ServerAppCode) {
        boolean isUPdate=false;
        int temp=Integer.valueOf(ServerAppCode);
        if(localAppCode<temp){
            isUPdate=true;
        }
        return isUPdate;
    }

    /**
     * 下载Apk
     *
     * @param fileUrl 文件地址
     */
    private void Download( String fileUrl){
        Log.e("zjcommonManager","下载地址"+fileUrl);
        // Kept in a field because the completion receiver queries and removes the download through
        // the same manager.
        downloadManager = (DownloadManager) mActivity.getSystemService(Context.DOWNLOAD_SERVICE);
        // A fixed SSLApk folder on external storage. Install rebuilds the path from dir and
        // Constants.ApkName, so both methods must name the same file.
        dir = new File( Environment.getExternalStorageDirectory() + "/SSLApk/");
        Log.e("zjcommonManager", "dir=" + dir.getAbsolutePath());
        if (!dir.exists()) {
            boolean status = dir.mkdirs();
            Log.e("zjcommonManager", "创建目录的状态=" + status);
        }
        File file = new File(dir.getAbsolutePath(), Constants.ApkName);
        Log.e("zjcommonManager", "file=" + file.getPath());
        // An earlier file with the same name is deleted first, so the path that Install reads
        // holds only the new download.
        if (file.exists()) {
            if(file.isFile()){
                file.delete();
            }
        }
        Uri uri=Uri.parse(fileUrl);
        DownloadManager.Request request=new DownloadManager.Request(uri);
        //设置下载位置
        request.setDestinationUri(Uri.fromFile(file));

        //禁止漫游网络下载
        request.setAllowedOverRoaming(false);

        //设置通知栏显示
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setVisibleInDownloadsUi(true);
        //设置下载mine
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        // The type is looked up from the URL's extension. getMimeTypeFromExtension returns null
        // for an unknown or missing extension, so mimeString can be null.
        String mimeString = mimeTypeMap.getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(fileUrl));

        request.setMimeType(mimeString);
        //设置下载标题
        request.setTitle("庄河管理APP");
        //设置描述
        request.setDescription("正在下载");
        //将下载请求加入到下载队列
        downloadId = downloadManager.enqueue(request);
        //注册系统广播,检测下载是否完成
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Broadcasts for other downloads carry other ids, or -1 when the extra is absent.
                // They are ignored and the receiver stays registered.
                long myDownID=intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                if(downloadId==myDownID){
                    // Unregistering before handling means each receiver acts on one matching
                    // broadcast only.
                    context.unregisterReceiver(this);
                    DownloadManager.Query query=new DownloadManager.Query();
                    query.setFilterById(downloadId);
                    Cursor cursor = downloadManager.query(query);
                    // Only the successful and failed states are handled. Any other status, or an
                    // empty cursor, leaves DownloadStatus at Downloading.
                    if(cursor.moveToFirst()){
                        int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                        switch (status) {
                            case DownloadManager.STATUS_SUCCESSFUL:    //下载完成
                                Install();
                                break;
                            case DownloadManager.STATUS_FAILED:       //下载失败
                                DownloadStatus=UnKnow;
                                // Removing the failed entry drops it from the system download
                                // list, and the flag reset lets the next Update enqueue a fresh
                                // download.
                                downloadManager.remove(downloadId);
                                ToastUtils.showToast(mActivity,"下载失败");
                                break;
                        }
                    }
                    cursor.close();
                }
            }
        };
        // A new receiver is registered on every download and unregisters itself once that download
        // completes. Only the latest downloadId is compared, because each enqueue overwrites it.
        mActivity.registerReceiver(receiver, filter);
    }

    /**
     * 安装app
     */
    private void Install(){

        // Installs only when the package name and signature set match the running app. Otherwise
        // the file is deleted and the status reset; a missing file also resets the status.
        File apk=new File(dir,Constants.ApkName);
        if (apk.exists()) {
            Log.e("zjcommonManager", "apk="+apk.getAbsolutePath() );
            if (!isSignedLikeInstalled(apk)) {
                DownloadStatus=UnKnow;
                if (apk.isFile()) {
                    apk.delete();
                }
                ToastUtils.showToast(mActivity,"安装包校验失败");
                return;
            }
            Intent updateIntent=new Intent();
            updateIntent.setAction(android.content.Intent.ACTION_VIEW);
            updateIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                Uri contentUri = FileProvider.getUriForFile(mActivity,"com.garnevia.sslapp.fileProvider",apk);
                updateIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                updateIntent.setDataAndType(contentUri, mActivity.getContentResolver().getType(contentUri));
            }else{
                updateIntent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
            }
            try {
                // 启动安装界面
                mActivity.startActivity(updateIntent);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showToast(mActivity, "没有找到打开此类文件的程序", Toast.LENGTH_SHORT);
            }
            // The flag is reset even after the installer starts, because no result from the
            // installer is awaited.
            DownloadStatus=UnKnow;
        }else{
            DownloadStatus=UnKnow;
            ToastUtils.showToast(mActivity,"文件不存在");
        }
    }

    /**
     * Returns true only when all of these hold: the archive parses, it declares the running app's
     * package name, both sides have at least one signature, and the two signature sets are equal
     * regardless of order. A file that is not a valid APK gives a null archive and false. Any
     * exception also yields false.
     */
    private boolean isSignedLikeInstalled(File apk) {
        PackageManager pm = mActivity.getPackageManager();
        try {
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archive == null || !mActivity.getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(mActivity.getPackageName(), PackageManager.GET_SIGNATURES);
            if (archive.signatures == null || installed.signatures == null
                    || archive.signatures.length == 0 || installed.signatures.length == 0) {
                return false;
            }
            return new HashSet<>(Arrays.asList(archive.signatures))
                    .equals(new HashSet<>(Arrays.asList(installed.signatures)));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public String getMIMEType(File f) {
        String fName = f.getName();
        /* 取得扩展名 */
        String end = fName.substring(fName.lastIndexOf(".") + 1, fName.length()).toLowerCase();
	        /* 始终返回apk的MimeType */
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension("apk");
    }
    /**
     * Returns true when path named a regular file at the check; directories and missing paths give
     * false. checkDelete throws SecurityException if an installed security manager denies
     * deletion.
     */
    public static boolean deleteFileWithPath( String path){
        SecurityManager checker=new SecurityManager();
        File f=new File(path);
        checker.checkDelete(path);
        if(f.isFile()){
            f.delete();
            return true;
        }
        return false;
    }
    /**
     * Returns 0 when the package lookup fails. Compare then treats any positive server code as
     * newer.
     */
    private int getVersionCode(){
        PackageManager pm = mActivity.getPackageManager();
        PackageInfo pi = null;
        int lastVersionCode=0;
        try {
            pi = pm.getPackageInfo(mActivity.getPackageName(), 0);
            lastVersionCode=pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return lastVersionCode;
    }
    /**
     * Update reads this to block a second download while one is marked in progress.
     */
    public int getDownloadStatus(){
        return DownloadStatus;
    }
    /**
     * 将Uri转换为本地的路径
     *
     * @param context The context.
     * @param uri The Uri to query.
     */
    public String getRealFilePath(Context context, Uri uri ) {
        if ( null == uri ) return null;
        final String scheme = uri.getScheme();
        String data = null;
        if ( scheme == null )
            data = uri.getPath();
        else if ( ContentResolver.SCHEME_FILE.equals( scheme ) ) {
            data = uri.getPath();
        } else if ( ContentResolver.SCHEME_CONTENT.equals( scheme ) ) {
            Cursor cursor = context.getContentResolver().query( uri, new String[] { MediaStore.Images.ImageColumns.DATA }, null, null, null );
            if ( null != cursor ) {
                if ( cursor.moveToFirst() ) {
                    int index = cursor.getColumnIndex( MediaStore.Images.ImageColumns.DATA );
                    if ( index > -1 ) {
                        data = cursor.getString( index );
                    }
                }
                cursor.close();
            }
        }
        return data;
    }
}
