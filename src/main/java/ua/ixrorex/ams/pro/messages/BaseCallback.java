package ua.ixrorex.ams.pro.messages;

/* Base interface for callback interfaces */
public interface BaseCallback {
	
}
