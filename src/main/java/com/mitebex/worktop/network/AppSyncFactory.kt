/*
 * Wraps one shared AWS AppSync client in asynchronous calls for contacts, chat rooms, bots,
 * profiles, workflows, QR scans, documents and audit logs. Each method builds a generated GraphQL
 * query or mutation from its arguments, adding the organization and resource ids that
 * PreferenceFactory holds at call time. It then picks a response fetcher and enqueues the call, so
 * results arrive later through the caller's callback. The client is built on first use from the
 * application context and the AWS configuration, and it authenticates through a Cognito user pool.
 * Workflow actions and initiations also send an audit-log mutation, and the session refresh checks
 * account status while it also pushes the device's FCM token and build details.
 */
package com.mitebex.worktop.network

import android.os.Build
import com.amazonaws.amplify.generated.graphql.AddUsersToChatRoomMutation
import com.amazonaws.amplify.generated.graphql.ChangeGroupOwnerMutation
import com.amazonaws.amplify.generated.graphql.CreateAdminChatRoomForOrgMutation
import com.amazonaws.amplify.generated.graphql.DeleteUserFromChatRoomMutation
import com.amazonaws.amplify.generated.graphql.DocumentQuery
import com.amazonaws.amplify.generated.graphql.GetAllBotsForOrgQuery
import com.amazonaws.amplify.generated.graphql.GetAllItemsForParentQuery
import com.amazonaws.amplify.generated.graphql.GetAllUsersForGroupQuery
import com.amazonaws.amplify.generated.graphql.GetAllworkflowsForOrgQuery
import com.amazonaws.amplify.generated.graphql.GetCurrentUserQuery
import com.amazonaws.amplify.generated.graphql.GetGroupInfoQuery
import com.amazonaws.amplify.generated.graphql.GetGroupsOfUserQuery
import com.amazonaws.amplify.generated.graphql.GetMyInitiatedHistoryQuery
import com.amazonaws.amplify.generated.graphql.GetMyPendingApprovalsv2Query
import com.amazonaws.amplify.generated.graphql.GetOrganizationDetailsQuery
import com.amazonaws.amplify.generated.graphql.GetResourceDetailsByResourceIdQuery
import com.amazonaws.amplify.generated.graphql.GetTeamListQuery
import com.amazonaws.amplify.generated.graphql.GetWorkflowDetailsByTransactionIdQuery
import com.amazonaws.amplify.generated.graphql.GetWorkflowsByWorkflowidResourceidQuery
import com.amazonaws.amplify.generated.graphql.InitiateWorkflowv2Mutation
import com.amazonaws.amplify.generated.graphql.InsertAuditLogMutation
import com.amazonaws.amplify.generated.graphql.KnockoffWorkflowMutation
import com.amazonaws.amplify.generated.graphql.ScanQrQuery
import com.amazonaws.amplify.generated.graphql.TakeActionOnPendingWorkflowv2Mutation
import com.amazonaws.amplify.generated.graphql.UpdateResourceAppDetailsMutation
import com.amazonaws.amplify.generated.graphql.UpdateResourceDetailsMutation
import com.amazonaws.mobile.config.AWSConfiguration
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import com.amazonaws.mobileconnectors.appsync.sigv4.BasicCognitoUserPoolsAuthProvider
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.fetcher.ResponseFetcher
import com.google.firebase.messaging.FirebaseMessaging
import com.mitebex.worktop.MyApplication
import com.mitebex.worktop.persistence.PreferenceFactory

import type.AddUsersToChatRoomInput
import type.AdminChatRoomInput
import type.AppDetailsInput
import type.AppView
import type.AuditCommand
import type.AuditLogInput
import type.ChangeGroupOwnerInput
import type.CurrentUserInput
import type.DeleteUserFromChatRoomInput
import type.DocumentInput
import type.FormStatus
import type.GetAllItemsForParentInput
import type.GetAllworkflowsForOrgInput
import type.GetOrgInput
import type.GetResourceDetailsInput
import type.Getallbotsinput
import type.GroupIDInput
import type.InitiateWorkflowv2Input
import type.KnockoffWorkflowInput
import type.PendingApprovalsInput
import type.Platform
import type.ResourceIDInput
import type.ScanQRInput
import type.Status
import type.TakeActionOnPendingWorkflowInput
import type.TeamListInput
import type.TeamListType
import type.TransactionIDInput
import type.UpdateResourceDetailsInput
import type.WorkflowIdInput
import type.bottype

/**
 * A singleton, so every caller shares one client and its cache; no method here blocks, and every
 * result comes back through a callback.
 */
object AppSyncFactory {

    /**
     * Built on first access and reused by every query and mutation after that; Kotlin's default
     * lazy is synchronized, so concurrent first calls still build one client.
     * MyApplication.context must already be usable at that moment, because both the AWS
     * configuration and the Cognito user pool are read from it.
     */
    private val client: AWSAppSyncClient by lazy {
        val context = MyApplication.context
        val awsConfig = AWSConfiguration(context)
        val cognito = CognitoUserPool(context, awsConfig)
        AWSAppSyncClient.builder()
            .context(context)
            .awsConfiguration(awsConfig)
            .cognitoUserPoolsAuthProvider(BasicCognitoUserPoolsAuthProvider(cognito))
            .useClientDatabasePrefix(false)
            .build()
    }


    /**
     * The default policy is read from PreferenceFactory on every call, because Kotlin evaluates
     * default arguments at call time. With CACHE_AND_NETWORK the callback can run twice: first
     * with cached contacts, then with the network result.
     */
    fun getContacts(callback: GraphQLCall.Callback<GetTeamListQuery.Data>,
                    policy: TeamListType = PreferenceFactory.userPolicy,
                    responseFetcher: ResponseFetcher = AppSyncResponseFetchers.CACHE_AND_NETWORK
    ) {
        // Asks for at most 1000 contacts of the stored organization and resource in a single
        // request; nothing here pages past that.
        client.query(GetTeamListQuery.builder().input(TeamListInput.builder()
            .organization_id(PreferenceFactory.orgId)
            .resource_id(PreferenceFactory.resId)
            .limit(1000)
            .user_policy(policy)
            .build()).build()).responseFetcher(responseFetcher).enqueue(callback)
    }


    /**
     * Lists the chat rooms that the current resource belongs to.
     */
    fun getMucList(callback: GraphQLCall.Callback<GetGroupsOfUserQuery.Data>) {
        val query = client.query(GetGroupsOfUserQuery.builder().input(ResourceIDInput.builder()
            .resource_id(PreferenceFactory.resId).build()).build())
        // NETWORK_ONLY skips the cache, so the list shows rooms joined or left since the last
        // fetch.
        query.responseFetcher(AppSyncResponseFetchers.NETWORK_ONLY).enqueue(callback)
    }

    /**
     * Creates a chat room in the current organization with the given member ids; a null
     * description is passed through unchanged.
     */
    fun createMuc(mucName: String, description: String?,
                  users: List<String>, callback: GraphQLCall.Callback<CreateAdminChatRoomForOrgMutation.Data>) {
        val createAdminChatRoomForOrgInput = AdminChatRoomInput.builder()
            .group_name(mucName)
            .group_description(description)
            .organization_id(PreferenceFactory.orgId)
            .resource_id(PreferenceFactory.resId)
            .user_list(users)
            .build()
        val createAdminChatRoomForOrgMutation =
            CreateAdminChatRoomForOrgMutation.builder().input(createAdminChatRoomForOrgInput).build()
        client.mutate(createAdminChatRoomForOrgMutation).enqueue(callback)
    }

    /**
     * Requests room details with only ACTIVE members; the cached copy may arrive before the
     * network copy, which gives two callbacks.
     */
    fun getMucInfo(id: String, callback: GraphQLCall.Callback<GetGroupInfoQuery.Data>) {
        val query = client.query(GetGroupInfoQuery.builder().input(
            GroupIDInput.builder().group_id(id).muc_user_status(Status.ACTIVE).build()).build())
        query.responseFetcher(AppSyncResponseFetchers.CACHE_AND_NETWORK).enqueue(callback)
    }

    /**
     * Uses the same group id and ACTIVE filter as getMucInfo, but returns the member list instead
     * of the room details.
     */
    fun getMucMembers(id: String, callback: GraphQLCall.Callback<GetAllUsersForGroupQuery.Data>) {
        val query = client.query(GetAllUsersForGroupQuery.builder().input(
            GroupIDInput.builder().group_id(id).muc_user_status(Status.ACTIVE).build()).build())
        query.responseFetcher(AppSyncResponseFetchers.CACHE_AND_NETWORK).enqueue(callback)
    }

    /* Return all Bots belonging to given organization*/
    fun getBots(callback: GraphQLCall.Callback<GetAllBotsForOrgQuery.Data>) {
        // Limits the result to bots of type WT in the stored organization; the network-only fetch
        // below bypasses any cached list.
        val getallbotsinput = Getallbotsinput.builder().organization_id(PreferenceFactory.orgId).bot_type(bottype.WT).build()

        val getAllBotsForOrgQuery = GetAllBotsForOrgQuery.builder().input(getallbotsinput).build()

        client.query(getAllBotsForOrgQuery).responseFetcher(AppSyncResponseFetchers.NETWORK_ONLY)
            .enqueue(callback)

    }

    /**
     * The caller builds the whole input, including the room and user ids; the mutation result goes
     * straight to the callback.
     */
    fun addParticipants(callback: GraphQLCall.Callback<AddUsersToChatRoomMutation.Data>,
                        input: AddUsersToChatRoomInput) {
        client.mutate(AddUsersToChatRoomMutation.builder().input(input).build())
            .enqueue(callback)
    }

    /**
     * Transfers room ownership as the caller's input describes; being a mutation, it takes no
     * response fetcher.
     */
    fun makeOwner(callback: GraphQLCall.Callback<ChangeGroupOwnerMutation.Data>,
                  input: ChangeGroupOwnerInput){
        client.mutate(ChangeGroupOwnerMutation.builder().input(input).build())
            .enqueue(callback)
    }

    /**
     * Removes a user from a chat room according to the caller's input.
     */
    fun removeAffiliate(callback: GraphQLCall.Callback<DeleteUserFromChatRoomMutation.Data>,
                        input: DeleteUserFromChatRoomInput){
        client.mutate(DeleteUserFromChatRoomMutation.builder().input(input).build()).enqueue(callback)
    }

    /**
     * Sets the profile image URL of the current resource and sends the stored name along with it.
     */
    fun updateProfile(value: String, callback: GraphQLCall.Callback<UpdateResourceDetailsMutation.Data>){
        val input = UpdateResourceDetailsInput.builder()
            .profile_url(value)
            .resource_id(PreferenceFactory.resId.toString())
            .resource_name(PreferenceFactory.name.toString())
            .build()
        client.mutate(UpdateResourceDetailsMutation.builder().input(input).build()).enqueue(callback)

    }
    /**
     * Called only from updateSessionInfo. Getting the token is asynchronous, so the mutation is
     * sent from the completion listener once Firebase returns it.
     */
    private fun updateMyFCMToken()
    {
        FirebaseMessaging.getInstance().token.addOnCompleteListener{
            // A failed token fetch ends here without a retry or any report.
            if (!it.isSuccessful)return@addOnCompleteListener
            val token = it.result
            // Alongside the token it sends the app version, the device maker and model, and the OS
            // string; for example, release 13 on SDK level 33 becomes "Android 13 (API33)".
            val input = AppDetailsInput.builder()
                .fCM_token(token)
                .app_version("2.11.3")
                .mobile_build("${Build.MANUFACTURER}-${Build.MODEL}")
                .os_version("Android ${Build.VERSION.RELEASE} " +
                        "(API${Build.VERSION.SDK_INT})")
                .platform(Platform.ANDROID)
                .resource_id(PreferenceFactory.resId)
                .build()
            // Enqueued without a callback, so neither its result nor a failure is observed.
            this.client.mutate(UpdateResourceAppDetailsMutation.builder().input(input).build())
                .enqueue(null)
        }
    }


    /**
     * NETWORK_FIRST tries the server and falls back to cached data if the request fails; the user
     * is looked up by the email stored in preferences.
     */
    fun getMyData(callback: GraphQLCall.Callback<GetCurrentUserQuery.Data>) {
        client.query(GetCurrentUserQuery.builder().input(
            CurrentUserInput.builder().resource_email(PreferenceFactory.mail).build()).build()
        ).responseFetcher(AppSyncResponseFetchers.NETWORK_FIRST).enqueue(callback)
    }

    /**
     * Reduces the resource details to a profile URL string. Because CACHE_AND_NETWORK can answer
     * from the cache and then from the network, the callback may run twice.
     */
    fun getProfileImage(callback: (String) -> Unit, id: String) {
        client.query(GetResourceDetailsByResourceIdQuery.builder().input(
            GetResourceDetailsInput.builder()
                .resource_id(id)
                .build()
        ).build()).responseFetcher(AppSyncResponseFetchers.CACHE_AND_NETWORK)
            .enqueue(object : GraphQLCall.Callback<GetResourceDetailsByResourceIdQuery.Data>(){
                // On failure the caller gets an empty string rather than an error, so an empty
                // string is the only sign that no URL is available.
                override fun onFailure(e: ApolloException) =
                    callback("")
                override fun onResponse(response: Response<GetResourceDetailsByResourceIdQuery.Data>) {
                    // A missing data object, resource or URL also produces the empty string.
                    callback(response.data()?.resourceDetailsByResourceID?.profile_url() ?: "")
                }
            })
    }

    /**
     * CACHE_FIRST answers from the cache when the resource is already stored there, so repeated
     * name lookups for the same id can skip the network.
     */
    fun getName(callback: (String) -> Unit, id: String) {
        client.query(GetResourceDetailsByResourceIdQuery.builder().input(
            GetResourceDetailsInput.builder()
                .resource_id(id)
                .build()
        ).build()).responseFetcher(AppSyncResponseFetchers.CACHE_FIRST)
            .enqueue(object : GraphQLCall.Callback<GetResourceDetailsByResourceIdQuery.Data>(){
                // The callback is not invoked on failure, so the caller gets no answer at all.
                override fun onFailure(e: ApolloException) {
                }
                override fun onResponse(response: Response<GetResourceDetailsByResourceIdQuery.Data>) {
                    // The elvis return leaves onResponse without calling back whenever any step of
                    // the name path is null, so the callback only ever receives an actual name.
                    callback( response.data()?.resourceDetailsByResourceID?.resource_name() ?: return)
                }
            })
    }

    /**
     * Fetches the current user and refreshes the FCM token as two independent asynchronous calls;
     * neither waits for the other.
     */
    fun updateSessionInfo(deactivate: () -> Unit) {
        getMyData(object : GraphQLCall.Callback<GetCurrentUserQuery.Data>(){
            override fun onFailure(e: ApolloException) {
            }
            override fun onResponse(response: Response<GetCurrentUserQuery.Data>) {
                // The safe calls turn a missing user or resource into a null status, and a null
                // status does not trigger deactivation.
                val status = response.data()?.currentUser?.Resource()?.resource_status()
                // Only an explicit DEACTIVE status runs the caller's deactivate action; a failed
                // request leaves the session unchanged.
                if (status == Status.DEACTIVE) deactivate()
            }
        })
        // Runs right after the user query is enqueued, not after its response arrives.
        updateMyFCMToken()
    }
    /**
     * Returns the full resource details for a caller-built input, whereas getProfileImage and
     * getName each extract one field.
     */
    fun getResource(input: GetResourceDetailsInput,
                    callback: GraphQLCall.Callback<GetResourceDetailsByResourceIdQuery.Data> ){
        client.query(GetResourceDetailsByResourceIdQuery.builder().input(input).build())
            .responseFetcher(AppSyncResponseFetchers.CACHE_AND_NETWORK)
            .enqueue(callback)
    }
    //Workflow Queries
    fun getForms(responseFetcher: ResponseFetcher, callback: GraphQLCall.Callback<GetAllworkflowsForOrgQuery.Data>) {
        // Lists only DEPLOYED workflows of the stored organization, up to 1000. The caller chooses
        // the fetcher and so decides whether cached forms are acceptable.
        client.query(GetAllworkflowsForOrgQuery
            .builder()
            .input(GetAllworkflowsForOrgInput.builder()
                .organization_id(PreferenceFactory.orgId)
                .workflow_status(FormStatus.DEPLOYED)
                .limit(1000)
                .resource_id(PreferenceFactory.resId).build()).build()
        ).responseFetcher(responseFetcher)
            .enqueue(callback)
    }

    /**
     * Resolves a scanned QR id for the current resource and organization; NETWORK_ONLY sends every
     * scan to the server.
     */
    fun scannedQr(id : String , callback: GraphQLCall.Callback<ScanQrQuery.Data>) {
        client.query(ScanQrQuery.builder().input(
            ScanQRInput.builder()
                .qr_id(id)
                .resource_id(PreferenceFactory.resId)
                .organization_id(PreferenceFactory.orgId)
                .build()
        ).build()).responseFetcher(AppSyncResponseFetchers.NETWORK_ONLY)
            .enqueue(callback)
    }

    /**
     * Loads one workflow by id, scoped to the stored organization and resource; it prefers fresh
     * server data and falls back to the cache.
     */
    fun getForm(id: String, callback: GraphQLCall.Callback<GetWorkflowsByWorkflowidResourceidQuery.Data>) {
        client.query(GetWorkflowsByWorkflowidResourceidQuery.builder().input(
            WorkflowIdInput.builder()
                .workflow_id(id)
                .organization_id(PreferenceFactory.orgId)
                .resource_id(PreferenceFactory.resId)
                .build()
        ).build()).responseFetcher(AppSyncResponseFetchers.NETWORK_FIRST).enqueue(callback)
    }

    /**
     * Returns the organization details; a cached callback may come before the network one.
     */
    fun getLiveOrgData(callback: GraphQLCall.Callback<GetOrganizationDetailsQuery.Data>) {
        client.query(GetOrganizationDetailsQuery
            .builder()
            .input(GetOrgInput.builder()
                .organization_id(PreferenceFactory.orgId)
                .build())
            .build()).responseFetcher(AppSyncResponseFetchers.CACHE_AND_NETWORK)
            .enqueue(callback)
    }

    /**
     * The fetcher parameter is nullable and is passed straight to the call, and the callback's
     * data type is nullable too; the history is keyed only by resource id.
     */
    fun getSubmitted(responseFetcher: ResponseFetcher?,callback: GraphQLCall.Callback<GetMyInitiatedHistoryQuery.Data?>) {
        client.query(GetMyInitiatedHistoryQuery
            .builder()
            .input(PendingApprovalsInput.builder()
                .resource_id(PreferenceFactory.resId).build()).build())
            .responseFetcher(responseFetcher)
            .enqueue(callback)
    }

    /**
     * Uses the same PendingApprovalsInput type as getSubmitted, but adds a limit of 1000 entries.
     */
    fun getPendingList(responseFetcher: ResponseFetcher,callback: GraphQLCall.Callback<GetMyPendingApprovalsv2Query.Data>) {
        client.query(GetMyPendingApprovalsv2Query.builder()
            .input(PendingApprovalsInput.builder()
                .limit(1000)
                .resource_id(PreferenceFactory.resId)
                .build()).build())
            .responseFetcher(responseFetcher)
            .enqueue(callback)
    }

    /**
     * Gets the workflow details for one transaction id, network first with the cache as fallback.
     */
    fun getWorkflow(transactionId: String, callback: GraphQLCall.Callback<GetWorkflowDetailsByTransactionIdQuery.Data>) {
        client.query(GetWorkflowDetailsByTransactionIdQuery.builder().input(
            TransactionIDInput.builder().transaction_id(transactionId).build()
        ).build()).responseFetcher(AppSyncResponseFetchers.NETWORK_FIRST).enqueue(callback)
    }

    /**
     * Enqueues the action mutation first, then builds and sends an audit entry without waiting for
     * the action's outcome.
     */
    fun takeActionOnPendingWorkFlows(input: TakeActionOnPendingWorkflowInput,
                              callback: GraphQLCall.Callback<TakeActionOnPendingWorkflowv2Mutation.Data>,
                              formName: String
    ) {
        client.mutate(TakeActionOnPendingWorkflowv2Mutation.builder().input(input).build())
            .enqueue(callback)
        // The description reads "<name> has <action> <formName>", where <action> is the
        // transaction_action value taken from the input.
        val auditLogInput = AuditLogInput.builder()
            .resource_id(PreferenceFactory.resId)
            .organization_id(PreferenceFactory.orgId)
            .audit_command(AuditCommand.WORKFLOW_ACTION)
            .audit_source(AppView.ANDROID)
            .audit_description("${PreferenceFactory.name} has " +
                    "${input.transaction_action()} $formName")
            .build()
        // Goes through the shared log helper, so the audit entry gets no callback of its own.
        log(auditLogInput)
    }

    /**
     * Follows the same pattern as takeActionOnPendingWorkFlows: it enqueues the initiation, then a
     * WORKFLOW_INITIATE audit entry.
     */
    fun initiateWorkflow(input: InitiateWorkflowv2Input,
                         callback: GraphQLCall.Callback<InitiateWorkflowv2Mutation.Data>,
                         formName: String
    ) {
        client.mutate(InitiateWorkflowv2Mutation.builder().input(input).build())
            .enqueue(callback)
        // The description reads "<name> has initiated <formName>", with the name taken from
        // preferences.
        val auditLogInput = AuditLogInput.builder()
            .resource_id(PreferenceFactory.resId)
            .organization_id(PreferenceFactory.orgId)
            .audit_command(AuditCommand.WORKFLOW_INITIATE)
            .audit_source(AppView.ANDROID)
            .audit_description("${PreferenceFactory.name} has initiated $formName")
            .build()
        log(auditLogInput)

    }

    /**
     * Sends the caller's knockoff input; unlike the action and initiation mutations, it writes no
     * audit entry.
     */
    fun knockOff(input: KnockoffWorkflowInput, callback: GraphQLCall.Callback<KnockoffWorkflowMutation.Data>) {
        client.mutate(KnockoffWorkflowMutation.builder().input(input).build())
            .enqueue(callback)
    }

    /**
     * Shared by the two audited workflow methods; the null callback means the results of audit
     * writes are never observed.
     */
    private fun log(input: AuditLogInput) {
        client.mutate(InsertAuditLogMutation.builder().input(input).build()).enqueue(null)
    }

    /**
     * Runs the document query with the caller's input; callers can replace the default
     * NETWORK_FIRST fetcher, for example to read from the cache.
     */
    fun getS3Creds(input: DocumentInput, callback: GraphQLCall.Callback<DocumentQuery.Data>,
                   responseFetcher: ResponseFetcher = AppSyncResponseFetchers.NETWORK_FIRST) {
        val query = DocumentQuery.builder().input(input).build()
        client.query(query).responseFetcher(responseFetcher).enqueue(callback)
    }

    /**
     * Lists the items under the given parent key, trying the server first and using the cache if
     * the request fails.
     */
    fun getChildNodes(key: String, callback: GraphQLCall.Callback<GetAllItemsForParentQuery.Data>) {
        val query = GetAllItemsForParentQuery.builder().input(
            GetAllItemsForParentInput.builder().parent_key(key).build()
        ).build()
        client.query(query).responseFetcher(AppSyncResponseFetchers.NETWORK_FIRST).enqueue(callback)
    }

}
