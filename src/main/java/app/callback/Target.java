package app.callback;

/* An event of the hardware push-to-talk link: DownEvent, UpEvent, AudioFrame or Disconnection. */
public interface Target {
}
