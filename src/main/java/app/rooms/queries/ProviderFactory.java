/*
 * Plays one of two roles, chosen by the constructor. Built from a ContextProvider, it is a
 * DependencyProvider whose get() asks three providers for a Context and two CustomerSource values
 * and wraps them in a new SourceContext. Built from a RoomSingleton, it holds that database with
 * an insertion adapter and a delete statement, which the runnables and task in app.rooms.queries
 * cast and use.
 */
package app.rooms.queries;

import android.content.Context;

import app.animals.batch.AppHelpers;

import animals.query.MultiEntityInserter;

import com.norlevio.enlightmobile.rooms.RoomSingleton;

import app.session.SessionUtils;

import contexts.SourceContext;

import providers.ContextProvider;
import app.di.DependencyProvider;

import kotlinx.coroutines.scheduling.i_2;

import app.time.CustomerSource;

import app.di.InstanceProvider;

// Also serves as the app help images DAO: app is then the database, the other
// two fields its insertion adapter and delete statement.
public final class ProviderFactory implements DependencyProvider {
  public final Object app;
  public final Object repositoryProvider;
  public final Object deleteStatementProvider;

  /**
   * The two i_2 values are read from static fields when the object is built, not when get() runs.
   */
  public ProviderFactory(ContextProvider containerProvider) {
    i_2 sessionProvider = SessionUtils.sessionProvider;
    i_2 dispatcher = AppHelpers.defaultScheduling;
    this.app = containerProvider;
    this.repositoryProvider = sessionProvider;
    this.deleteStatementProvider = dispatcher;
  }

  /**
   * MultiEntityInserter kind 1 fills repositoryProvider, and DeleteStatement kind 0, DELETE FROM
   * appHelpImagesTbl, fills deleteStatementProvider.
   */
  public ProviderFactory(RoomSingleton app) {
    this.app = app;
    this.repositoryProvider = new MultiEntityInserter(this, app, 1);
    this.deleteStatementProvider = new DeleteStatement(this, app, 0);
  }

  /**
   * Relies on the provider form's fields, each cast to InstanceProvider; every call fetches fresh
   * values and builds a new SourceContext.
   */
  @Override
  public final Object get() {
    Context context = (Context) ((InstanceProvider) app).get();
    CustomerSource customerSourceProvider = (CustomerSource) ((InstanceProvider) repositoryProvider).get();
    CustomerSource deleteStatementProvider = (CustomerSource) ((InstanceProvider) this.deleteStatementProvider).get();
    return new SourceContext(context, customerSourceProvider, deleteStatementProvider);
  }
}
