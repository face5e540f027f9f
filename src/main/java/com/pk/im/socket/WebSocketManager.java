/*
 * Keeps one process-wide OkHttp WebSocket, sends text over it and posts each received text frame
 * to the default EventBus as a SocketEvent. connectWebSocket replaces any earlier socket; once the
 * new one opens, its listener starts a heartbeat loop on a shared Handler. Every listener callback
 * first checks isCurrent, so a replaced socket cannot touch the isconnect flag or the heartbeat;
 * close, failure and disconnect each stop the loop and clear the flag.
 */
package com.pk.im.socket;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.pk.im.entity.Heart;
import com.pk.im.event.SocketEvent;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.greenrobot.eventbus.EventBus;

public class WebSocketManager {

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile WebSocketManager instance;
    private WebSocket webSocket;
    private OkHttpClient client;
    /**
     * Created on the first connectWebSocket with the calling thread's Looper, so that call must
     * come from a thread that has one; the heartbeat runs on that thread.
     */
    private Handler handler;

    private WebSocketManager(){
        client = new OkHttpClient.Builder()
                .build();
    }

    public static WebSocketManager getInstance(){
        if (instance==null){
            synchronized (WebSocketManager.class){
                if (instance==null){
                    instance = new WebSocketManager();
                }
            }
        }
        return instance;
    }

    /**
     * 连接WebSocket
     */
    private static volatile boolean isconnect=false;
    public synchronized void  connectWebSocket(String url){
        Log.i("mysocket","url="+url);
        Request request = new Request.Builder()
                .url(url)
                .build();
        if(handler==null){
            handler = new Handler();
        }
        // Drops any heartbeat of the previous socket before it is closed, so only one loop runs at
        // a time.
        handler.removeCallbacksAndMessages(null);
        // Close code 1000 is a normal closure; the old socket's later onClosed is ignored because
        // it is no longer current.
        if(webSocket!=null){
            webSocket.close(1000, "Goodbye");
            webSocket=null;
        }
        webSocket = client.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                Log.i("mysocket","WebSocket连接成功");
                // A socket already replaced by a later connect changes no shared state.
                if(!isCurrent(webSocket)){
                    return;
                }
                isconnect=true;
                // The first heartbeat goes out 2 s after open, then one every 10 s. The loop keeps
                // running until the socket closes, fails or is disconnected, or the next
                // connectWebSocket clears the handler.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sendHeart();
                        handler.postDelayed(this,10000);
                    }
                },2000);

            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                Log.i("mysocket","文本消息="+text);
                // Text frames are forwarded as SocketEvent on the default EventBus, except those of
                // a replaced socket; binary frames below are only logged.
                if(!isCurrent(webSocket)) return;
                EventBus.getDefault().post(new SocketEvent(text));
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                Log.i("mysocket","二进制消息="+bytes.toString());
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                Log.i("mysocket","onClosed");
                if(isCurrent(webSocket)){
                    isconnect=false;
                    handler.removeCallbacksAndMessages(null);
                }

            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                Log.i("mysocket","onFailure="+t.getMessage());
                if(isCurrent(webSocket)){
                    isconnect=false;
                    handler.removeCallbacksAndMessages(null);
                }
            }
        });
    }


    private Gson gson;
    /**
     * 发送心跳包
     */
    public static String heart="";
    public void sendHeart(){
        // The heartbeat JSON is built once and cached in the static heart, so From is read only on
        // the first call; set From before connecting, or clear heart to rebuild.
        if(TextUtils.isEmpty(heart)){
            if(gson==null){
                gson = new Gson();
            }

            Heart server = new Heart();
            server.setFrom(From);
            server.setTo("server");
            server.setName("");
            server.setPhoto("");
            Heart.TextDTO dto = new Heart.TextDTO();
            dto.setMessage("heart");
            server.setText(dto);
            server.setType("heart");
            heart= gson.toJson(server);
        }
        // Sent through send, so it is dropped silently when no socket exists.
        send(heart);
    }
    public static String From="";
    public static String To="";
    public static String token="";
    //订单号
    public static String orderCode="";

    public void sendOrderTips(){
    }

    public void sendOrder(){
    }


    /**
     * 发送消息
     * @param message
     */
    public void send(String message){
        // A null socket means never connected or disconnected; the message is then dropped without
        // error.
        if(webSocket!=null){
            webSocket.send(message);
            Log.i("test21","message="+message);
        }
    }
    /**
     * socket连接状态
     * @return
     */
    public boolean isConnect(){
        // True only after onOpen of the current socket and before its close, failure or
        // disconnect.
        if(webSocket!=null&&isconnect){
            return true;
        }else {
            return false;
        }
    }

    /**
     * Whether a callback comes from the socket in use. Synchronized with connectWebSocket, so a
     * callback that comes before newWebSocket has returned waits until the socket is stored.
     */
    private synchronized boolean isCurrent(WebSocket socket){
        return socket==webSocket;
    }

    /**
     * 关闭WebSocket连接
     */
    public synchronized void disconnect(){
        // Stops the heartbeat and clears the flag before closing, because the socket is nulled
        // here and its onClosed will no longer count as current.
        if(webSocket!=null){
            isconnect=false;
            handler.removeCallbacksAndMessages(null);
            webSocket.close(1000, "Goodbye");
            webSocket=null;
        }
    }
    /**
     * Server base address, read from a JVM system property with a fixed fallback.
     */
    public static String NET_HOST = System.getProperty("lanli.server", "https://im.example/web/");
}
