/*
 * Defines the Dagger component tree Hilt uses for this app. SingletonC is the root and holds the
 * app-wide modules; builder modules attach ActivityRetainedC and ServiceC beneath it,
 * ActivityRetainedC owns ActivityC and ViewModelC, ActivityC owns FragmentC and ViewC, and
 * FragmentC owns ViewWithFragmentC. Each builder module binds a component's concrete Builder to
 * Hilt's generic builder interface, which is how Hilt's component managers create child components
 * at runtime. The injector interfaces each component implements decide which application, activity
 * and fragment classes it can inject.
 */
package com.norsanix.app;

import com.norsanix.app.nativemodules.common.di.module.AnalyticsModule;
import com.norsanix.app.nativemodules.common.di.module.InstasolvOkHttpModule;
import com.norsanix.app.nativemodules.common.di.module.InstasolvServiceModule;
import com.norsanix.app.nativemodules.common.di.module.RepositoryModule;
import com.norsanix.app.nativemodules.common.di.module.UtilModule;
import com.norsanix.app.nativemodules.instasolv.answerFlow.AnswerFlowActivity_GeneratedInjector;
import com.norsanix.app.nativemodules.instasolv.answerFlow.AnswerFlowViewModel_HiltModules;
import com.norsanix.app.nativemodules.instasolv.answerFlow.FullScreenPhotoViewActivity_GeneratedInjector;
import com.norsanix.app.nativemodules.instasolv.answerFlow.FullScreenPhotoViewModel_HiltModules;
import com.norsanix.app.nativemodules.instasolv.ask_in_community.AskInCommunityActivity_GeneratedInjector;
import com.norsanix.app.nativemodules.instasolv.ask_in_community.AskInCommunityViewModel_HiltModules;
import com.norsanix.app.nativemodules.instasolv.camera_and_crop.CameraAndCropActivity_GeneratedInjector;
import com.norsanix.app.nativemodules.instasolv.camera_and_crop.CameraCropViewModel_HiltModules;
import com.norsanix.app.nativemodules.instasolv.chapter_selection.ChapterSelectionActivity_GeneratedInjector;
import com.norsanix.app.nativemodules.instasolv.chapter_selection.ChapterSelectionViewModel_HiltModules;
import com.norsanix.app.nativemodules.instasolv.classify.ClassifyActivity_GeneratedInjector;
import com.norsanix.app.nativemodules.instasolv.classify.ClassifyViewModel_HiltModules;
import com.norsanix.app.nativemodules.instasolv.home.InstasolvHomeActivity_GeneratedInjector;
import com.norsanix.app.nativemodules.instasolv.home.InstasolvHomeViewModel_HiltModules;
import com.norsanix.app.nativemodules.instasolv.home.dialog.ReportQuestionDialogV2_GeneratedInjector;
import com.norsanix.app.nativemodules.instasolv.home.dialog.ReportQuestionViewModel_HiltModules;
import com.norsanix.app.nativemodules.instasolv.instantMatch.InstantMatchActivity_GeneratedInjector;
import com.norsanix.app.nativemodules.instasolv.instantMatch.InstantMatchIndividualAnsFragment_GeneratedInjector;
import com.norsanix.app.nativemodules.instasolv.instantMatch.InstantMatchListFragment_GeneratedInjector;
import com.norsanix.app.nativemodules.instasolv.instantMatch.InstantMatchViewModel_HiltModules;
import com.norsanix.app.nativemodules.instasolv.instantMatch.SuperHeroBottomSheetDialogFragment_GeneratedInjector;
import com.norsanix.app.nativemodules.instasolv.match_history.MatchHistoryActivity_GeneratedInjector;
import com.norsanix.app.nativemodules.instasolv.match_history.MatchHistoryViewModel_HiltModules;
import com.norsanix.app.nativemodules.instasolv.previous_qna.PreviousQnaActivity_GeneratedInjector;
import com.norsanix.app.nativemodules.instasolv.previous_qna.PreviousQnaViewModel_HiltModules;
import com.norsanix.app.nativemodules.instasolv.previous_qna.fragments.previous_answers.PreviousAnswersFragment_GeneratedInjector;
import com.norsanix.app.nativemodules.instasolv.previous_qna.fragments.previous_answers.PreviousAnswersViewModel_HiltModules;
import com.norsanix.app.nativemodules.instasolv.previous_qna.fragments.previous_questions.PreviousQuestionsFragment_GeneratedInjector;
import com.norsanix.app.nativemodules.instasolv.previous_qna.fragments.previous_questions.PreviousQuestionsViewModel_HiltModules;
import com.norsanix.app.nativemodules.instasolv.subject_listing.SubjectListingActivity_GeneratedInjector;
import com.norsanix.app.nativemodules.instasolv.subject_listing.SubjectListingViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

public final class MainApplication_HiltComponents {
  /**
   * Private constructor, because the class is only a namespace for the nested component types and
   * is never instantiated.
   */
  private MainApplication_HiltComponents() {
  }

  @Singleton
  @Component(
      modules = {
          AnalyticsModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          InstasolvOkHttpModule.class,
          InstasolvServiceModule.class,
          MainApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
          MainApplication_HiltComponents.ServiceCBuilderModule.class,
          RepositoryModule.class,
          UtilModule.class
      }
  )
  public abstract static class SingletonC implements MainApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @Module(
      subcomponents = MainApplication_HiltComponents.ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    /**
     * Lets the singleton graph hand out an ActivityRetainedComponentBuilder that is really
     * ActivityRetainedC's Builder, so Hilt's ActivityRetainedComponentManager can build one per
     * retained activity scope.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(
        MainApplication_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Same pattern for services, attaching ServiceC under SingletonC.
   */
  @Module(
      subcomponents = MainApplication_HiltComponents.ServiceC.class
  )
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    /**
     * Maps ServiceC's Builder to ServiceComponentBuilder, which ServiceComponentManager obtains
     * through the entry point on SingletonC.
     */
    @Binds
    ServiceComponentBuilder bind(MainApplication_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * Component that survives configuration changes of an activity. Its KeyModule entries tell
   * Hilt's ViewModel factory which ViewModel classes it provides; each of the 14 ViewModels listed
   * here also has a BindsModule in ViewModelC, so the two lists stay paired. It also installs the
   * builders for ActivityC and ViewModelC.
   */
  @Subcomponent(
      modules = {
          AnswerFlowViewModel_HiltModules.KeyModule.class,
          AskInCommunityViewModel_HiltModules.KeyModule.class,
          CameraCropViewModel_HiltModules.KeyModule.class,
          ChapterSelectionViewModel_HiltModules.KeyModule.class,
          ClassifyViewModel_HiltModules.KeyModule.class,
          FullScreenPhotoViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          InstantMatchViewModel_HiltModules.KeyModule.class,
          InstasolvHomeViewModel_HiltModules.KeyModule.class,
          MainApplication_HiltComponents.ActivityCBuilderModule.class,
          MainApplication_HiltComponents.ViewModelCBuilderModule.class,
          MatchHistoryViewModel_HiltModules.KeyModule.class,
          PreviousAnswersViewModel_HiltModules.KeyModule.class,
          PreviousQnaViewModel_HiltModules.KeyModule.class,
          PreviousQuestionsViewModel_HiltModules.KeyModule.class,
          ReportQuestionViewModel_HiltModules.KeyModule.class,
          SubjectListingViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Builder bound to ActivityRetainedComponentBuilder by ActivityRetainedCBuilderModule; it
    // declares no extra setters.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-activity component under ActivityRetainedC, so activity-scoped bindings can also use
   * retained and singleton ones. Its 11 activity injector interfaces give it one inject method per
   * listed activity, and it installs the default ViewModel factory module plus the fragment and
   * view builders.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          MainApplication_HiltComponents.FragmentCBuilderModule.class,
          MainApplication_HiltComponents.ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements AnswerFlowActivity_GeneratedInjector,
      FullScreenPhotoViewActivity_GeneratedInjector,
      AskInCommunityActivity_GeneratedInjector,
      CameraAndCropActivity_GeneratedInjector,
      ChapterSelectionActivity_GeneratedInjector,
      ClassifyActivity_GeneratedInjector,
      InstasolvHomeActivity_GeneratedInjector,
      InstantMatchActivity_GeneratedInjector,
      MatchHistoryActivity_GeneratedInjector,
      PreviousQnaActivity_GeneratedInjector,
      SubjectListingActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Exposed as ActivityComponentBuilder through ActivityCBuilderModule so
    // ActivityComponentManager can create one ActivityC per activity instance.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AnswerFlowViewModel_HiltModules.BindsModule.class,
          AskInCommunityViewModel_HiltModules.BindsModule.class,
          CameraCropViewModel_HiltModules.BindsModule.class,
          ChapterSelectionViewModel_HiltModules.BindsModule.class,
          ClassifyViewModel_HiltModules.BindsModule.class,
          FullScreenPhotoViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          InstantMatchViewModel_HiltModules.BindsModule.class,
          InstasolvHomeViewModel_HiltModules.BindsModule.class,
          MatchHistoryViewModel_HiltModules.BindsModule.class,
          PreviousAnswersViewModel_HiltModules.BindsModule.class,
          PreviousQnaViewModel_HiltModules.BindsModule.class,
          PreviousQuestionsViewModel_HiltModules.BindsModule.class,
          ReportQuestionViewModel_HiltModules.BindsModule.class,
          SubjectListingViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Bound to ViewModelComponentBuilder by ViewModelCBuilderModule, which ActivityRetainedC
    // installs.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Per-fragment component under ActivityC; the six injector interfaces cover the listed fragments
   * and dialogs, and its only module is the builder for views created with a fragment context.
   */
  @Subcomponent(
      modules = MainApplication_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements ReportQuestionDialogV2_GeneratedInjector,
      InstantMatchIndividualAnsFragment_GeneratedInjector,
      InstantMatchListFragment_GeneratedInjector,
      SuperHeroBottomSheetDialogFragment_GeneratedInjector,
      PreviousAnswersFragment_GeneratedInjector,
      PreviousQuestionsFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Reached as FragmentComponentBuilder through FragmentCBuilderModule, installed on ActivityC.
     */
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * View component directly under ActivityC with no modules of its own, so it only sees bindings
   * from its ancestors.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Bound to ViewComponentBuilder by ViewCBuilderModule.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Bound to ViewWithFragmentComponentBuilder by ViewWithFragmentCBuilderModule.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Service component under SingletonC; it implements no injector interface and installs no
   * module, so it only re-exposes singleton bindings under a service scope.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Bound to ServiceComponentBuilder by ServiceCBuilderModule.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Attaches ActivityC under ActivityRetainedC, which lists this module.
   */
  @Module(
      subcomponents = MainApplication_HiltComponents.ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    /**
     * Mapping that ActivityComponentManager reaches through ActivityRetainedC's builder entry
     * point.
     */
    @Binds
    ActivityComponentBuilder bind(MainApplication_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Attaches ViewModelC under ActivityRetainedC, so each ViewModel's component can read
   * retained-scope bindings.
   */
  @Module(
      subcomponents = MainApplication_HiltComponents.ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    /**
     * The ViewModelComponentBuilder HiltViewModelFactory uses to create a ViewModelC per
     * ViewModel.
     */
    @Binds
    ViewModelComponentBuilder bind(MainApplication_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Attaches FragmentC under ActivityC.
   */
  @Module(
      subcomponents = MainApplication_HiltComponents.FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    /**
     * Used by FragmentComponentManager through ActivityC's FragmentComponentBuilderEntryPoint.
     */
    @Binds
    FragmentComponentBuilder bind(MainApplication_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Attaches ViewC under ActivityC.
   */
  @Module(
      subcomponents = MainApplication_HiltComponents.ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    /**
     * Used by ViewComponentManager through ActivityC's ViewComponentBuilderEntryPoint.
     */
    @Binds
    ViewComponentBuilder bind(MainApplication_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Attaches ViewWithFragmentC under FragmentC.
   */
  @Module(
      subcomponents = MainApplication_HiltComponents.ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    /**
     * Used by ViewComponentManager through FragmentC's ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(
        MainApplication_HiltComponents.ViewWithFragmentC.Builder builder);
  }
}
