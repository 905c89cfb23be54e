package app.callbacks2;

public interface RefreshListener {

  /**
   * Member injection of the status screen, through this method of the generated component.
   */
  void injectStatusActivity();
}
