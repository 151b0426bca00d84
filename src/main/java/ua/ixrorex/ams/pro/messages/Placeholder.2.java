package ua.ixrorex.ams.pro.messages;

public class Placeholder {
}
