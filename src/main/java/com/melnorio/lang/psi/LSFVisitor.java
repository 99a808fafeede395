/*
 * Visitor over LSF tree elements in which each typed visit method forwards by default to
 * visitPsiElement, which then calls the platform's visitElement. A subclass overrides the most
 * specific method it needs; overriding visitPsiElement instead catches every typed node in one
 * place. None of the default methods descends into children, so any traversal must come from the
 * caller or from an override that visits children explicitly.
 */
package com.melnorio.lang.psi;

import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;
import org.jetbrains.annotations.NotNull;

/**
 * The class is concrete and non-final, so subclasses may override any subset of methods; a method
 * that is not overridden still reaches visitElement through visitPsiElement.
 */
public class LSFVisitor extends PsiElementVisitor {

    public void visitActionPropertyDefinitionBody(@NotNull LSFActionPropertyDefinitionBody o) {
        visitPsiElement(o);
    }

    public void visitActionStatement(@NotNull LSFActionStatement o) {
        visitPsiElement(o);
    }

    public void visitAdditiveORPE(@NotNull LSFAdditiveORPE o) {
        visitPsiElement(o);
    }

    public void visitBuiltInClassName(@NotNull LSFBuiltInClassName o) {
        visitPsiElement(o);
    }

    public void visitChangeMouseSetting(@NotNull LSFChangeMouseSetting o) {
        visitPsiElement(o);
    }

    public void visitChangePropertyBody(@NotNull LSFChangePropertyBody o) {
        visitPsiElement(o);
    }

    public void visitChangePropertyCustomView(@NotNull LSFChangePropertyCustomView o) {
        visitPsiElement(o);
    }

    public void visitCharWidthSetting(@NotNull LSFCharWidthSetting o) {
        visitPsiElement(o);
    }

    public void visitClassDecl(@NotNull LSFClassDecl o) {
        visitPsiElement(o);
    }

    public void visitClassName(@NotNull LSFClassName o) {
        visitPsiElement(o);
    }

    public void visitClassNameList(@NotNull LSFClassNameList o) {
        visitPsiElement(o);
    }

    public void visitClassOrExpression(@NotNull LSFClassOrExpression o) {
        visitPsiElement(o);
    }

    public void visitClassParamDeclare(@NotNull LSFClassParamDeclare o) {
        visitPsiElement(o);
    }

    /**
     * LSFViewTypeSetting.getClassViewType returns this type and is declared never null, so a
     * view-type-setting override can forward it here without a check.
     */
    public void visitClassViewType(@NotNull LSFClassViewType o) {
        visitPsiElement(o);
    }

    /**
     * Reached for the body of a setup-component statement, which is optional, unlike its selector.
     */
    public void visitComponentBody(@NotNull LSFComponentBody o) {
        visitPsiElement(o);
    }

    /**
     * LSFWindowTypeLiteral exposes this node only through a nullable accessor.
     */
    public void visitComponentID(@NotNull LSFComponentID o) {
        visitPsiElement(o);
    }

    /**
     * LSFSetObjectPropertyStatement returns this node type, possibly null; by default it forwards
     * unchanged to visitPsiElement.
     */
    public void visitComponentPropertyValue(@NotNull LSFComponentPropertyValue o) {
        visitPsiElement(o);
    }

    /**
     * The required child of a setup-component statement; an override of this method sees selectors
     * only when some other code passes them in.
     */
    public void visitComponentSelector(@NotNull LSFComponentSelector o) {
        visitPsiElement(o);
    }

    /**
     * LSFWindowUsage.getCompoundID returns this type and is declared never null, so each window
     * usage has one compound id to visit.
     */
    public void visitCompoundID(@NotNull LSFCompoundID o) {
        visitPsiElement(o);
    }

    public void visitCustomClassUsage(@NotNull LSFCustomClassUsage o) {
        visitPsiElement(o);
    }

    public void visitCustomClassUsageWrapper(@NotNull LSFCustomClassUsageWrapper o) {
        visitPsiElement(o);
    }

    public void visitDimensionLiteral(@NotNull LSFDimensionLiteral o) {
        visitPsiElement(o);
    }

    public void visitDoInputBody(@NotNull LSFDoInputBody o) {
        visitPsiElement(o);
    }

    public void visitDoMainBody(@NotNull LSFDoMainBody o) {
        visitPsiElement(o);
    }

    public void visitDockPosition(@NotNull LSFDockPosition o) {
        visitPsiElement(o);
    }

    public void visitDoubleLiteral(@NotNull LSFDoubleLiteral o) {
        visitPsiElement(o);
    }

    public void visitDrawRoot(@NotNull LSFDrawRoot o) {
        visitPsiElement(o);
    }

    public void visitDrillDownActionPropertyDefinitionBody(@NotNull LSFDrillDownActionPropertyDefinitionBody o) {
        visitPsiElement(o);
    }

    public void visitEchoSymbolsSetting(@NotNull LSFEchoSymbolsSetting o) {
        visitPsiElement(o);
    }

    public void visitEditFormDeclaration(@NotNull LSFEditFormDeclaration o) {
        visitPsiElement(o);
    }

    public void visitEmailActionPropertyDefinitionBody(@NotNull LSFEmailActionPropertyDefinitionBody o) {
        visitPsiElement(o);
    }

    public void visitEmailPropertyUsage(@NotNull LSFEmailPropertyUsage o) {
        visitPsiElement(o);
    }

    public void visitEmailRecipientTypeLiteral(@NotNull LSFEmailRecipientTypeLiteral o) {
        visitPsiElement(o);
    }

    public void visitEmptyActionPropertyDefinitionBody(@NotNull LSFEmptyActionPropertyDefinitionBody o) {
        visitPsiElement(o);
    }

    public void visitEmptyExplicitPropClassList(@NotNull LSFEmptyExplicitPropClassList o) {
        visitPsiElement(o);
    }

    public void visitEmptyStatement(@NotNull LSFEmptyStatement o) {
        visitPsiElement(o);
    }

    public void visitExpandCollapseActionPropertyDefinitionBody(@NotNull LSFExpandCollapseActionPropertyDefinitionBody o) {
        visitPsiElement(o);
    }

    public void visitExpandGroupObjectActionPropertyDefinitionBody(@NotNull LSFExpandGroupObjectActionPropertyDefinitionBody o) {
        visitPsiElement(o);
    }

    public void visitExplicitInterfaceActStatement(@NotNull LSFExplicitInterfaceActStatement o) {
        visitPsiElement(o);
    }

    public void visitExplicitInterfacePropertyStatement(@NotNull LSFExplicitInterfacePropertyStatement o) {
        visitPsiElement(o);
    }

    public void visitExplicitPropClass(@NotNull LSFExplicitPropClass o) {
        visitPsiElement(o);
    }

    public void visitExplicitPropClassUsage(@NotNull LSFExplicitPropClassUsage o) {
        visitPsiElement(o);
    }

    public void visitExplicitValuePropertyStatement(@NotNull LSFExplicitValuePropertyStatement o) {
        visitPsiElement(o);
    }

    public void visitExtendingClassDeclaration(@NotNull LSFExtendingClassDeclaration o) {
        visitPsiElement(o);
    }

    public void visitExtendingFormDeclaration(@NotNull LSFExtendingFormDeclaration o) {
        visitPsiElement(o);
    }

    public void visitExternalActionPropertyDefinitionBody(@NotNull LSFExternalActionPropertyDefinitionBody o) {
        visitPsiElement(o);
    }

    public void visitFilterActionPropertyDefinitionBody(@NotNull LSFFilterActionPropertyDefinitionBody o) {
        visitPsiElement(o);
    }

    public void visitFilterGroupName(@NotNull LSFFilterGroupName o) {
        visitPsiElement(o);
    }

    /**
     * One of the five optional children of a while-action body.
     */
    public void visitForAddObjClause(@NotNull LSFForAddObjClause o) {
        visitPsiElement(o);
    }

    public void visitFormCalcPropertyObject(@NotNull LSFFormCalcPropertyObject o) {
        visitPsiElement(o);
    }

    public void visitFormDecl(@NotNull LSFFormDecl o) {
        visitPsiElement(o);
    }

    public void visitFormGroupObject(@NotNull LSFFormGroupObject o) {
        visitPsiElement(o);
    }

    public void visitFormInGroup(@NotNull LSFFormInGroup o) {
        visitPsiElement(o);
    }

    public void visitFormMappedNamePropertiesList(@NotNull LSFFormMappedNamePropertiesList o) {
        visitPsiElement(o);
    }

    public void visitFormMappedPropertiesList(@NotNull LSFFormMappedPropertiesList o) {
        visitPsiElement(o);
    }

    public void visitFormMultiGroupObjectDeclaration(@NotNull LSFFormMultiGroupObjectDeclaration o) {
        visitPsiElement(o);
    }

    public void visitFormObjectDeclaration(@NotNull LSFFormObjectDeclaration o) {
        visitPsiElement(o);
    }

    public void visitFormOptionColumns(@NotNull LSFFormOptionColumns o) {
        visitPsiElement(o);
    }

    public void visitFormOptionCustomView(@NotNull LSFFormOptionCustomView o) {
        visitPsiElement(o);
    }

    public void visitFormOptionEventId(@NotNull LSFFormOptionEventId o) {
        visitPsiElement(o);
    }

    public void visitFormPropertiesNamesDeclList(@NotNull LSFFormPropertiesNamesDeclList o) {
        visitPsiElement(o);
    }

    public void visitFormPropertyDrawMappedDecl(@NotNull LSFFormPropertyDrawMappedDecl o) {
        visitPsiElement(o);
    }

    public void visitFormPropertyDrawPropertyUsage(@NotNull LSFFormPropertyDrawPropertyUsage o) {
        visitPsiElement(o);
    }

    /**
     * LSFUserFiltersDeclaration supplies nodes of this type in a non-null list; iterating that
     * list makes one call per element, and an empty list makes none.
     */
    public void visitFormPropertyDrawUsage(@NotNull LSFFormPropertyDrawUsage o) {
        visitPsiElement(o);
    }

    public void visitFormPropertyDrawWithOrder(@NotNull LSFFormPropertyDrawWithOrder o) {
        visitPsiElement(o);
    }

    public void visitFormPropertyObject(@NotNull LSFFormPropertyObject o) {
        visitPsiElement(o);
    }

    public void visitFormPropertyOptionsList(@NotNull LSFFormPropertyOptionsList o) {
        visitPsiElement(o);
    }

    public void visitFormSessionScopeClause(@NotNull LSFFormSessionScopeClause o) {
        visitPsiElement(o);
    }

    public void visitFormSingleGroupObjectDeclaration(@NotNull LSFFormSingleGroupObjectDeclaration o) {
        visitPsiElement(o);
    }

    public void visitFormSubReport(@NotNull LSFFormSubReport o) {
        visitPsiElement(o);
    }

    public void visitFormTreeGroupObjectDeclaration(@NotNull LSFFormTreeGroupObjectDeclaration o) {
        visitPsiElement(o);
    }

    public void visitFormUsage(@NotNull LSFFormUsage o) {
        visitPsiElement(o);
    }

    public void visitFormUsageWrapper(@NotNull LSFFormUsageWrapper o) {
        visitPsiElement(o);
    }

    public void visitGroupObjectID(@NotNull LSFGroupObjectID o) {
        visitPsiElement(o);
    }

    public void visitGroupObjectUsage(@NotNull LSFGroupObjectUsage o) {
        visitPsiElement(o);
    }

    public void visitGroupStatement(@NotNull LSFGroupStatement o) {
        visitPsiElement(o);
    }

    public void visitGroupUsage(@NotNull LSFGroupUsage o) {
        visitPsiElement(o);
    }

    public void visitHeadersPropertyUsage(@NotNull LSFHeadersPropertyUsage o) {
        visitPsiElement(o);
    }

    public void visitHideEditKey(@NotNull LSFHideEditKey o) {
        visitPsiElement(o);
    }

    public void visitImplicitValuePropertyStatement(@NotNull LSFImplicitValuePropertyStatement o) {
        visitPsiElement(o);
    }

    public void visitImportFieldDefinition(@NotNull LSFImportFieldDefinition o) {
        visitPsiElement(o);
    }

    public void visitImportPropertyUsageWithId(@NotNull LSFImportPropertyUsageWithId o) {
        visitPsiElement(o);
    }

    /**
     * Optional child of a while-action body, null when absent.
     */
    public void visitInlineOption(@NotNull LSFInlineOption o) {
        visitPsiElement(o);
    }

    public void visitIntLiteral(@NotNull LSFIntLiteral o) {
        visitPsiElement(o);
    }

    public void visitLazyMetaDeclStatement(@NotNull LSFLazyMetaDeclStatement o) {
        visitPsiElement(o);
    }

    public void visitLazyScriptStatement(@NotNull LSFLazyScriptStatement o) {
        visitPsiElement(o);
    }

    public void visitLikePE(@NotNull LSFLikePE o) {
        visitPsiElement(o);
    }

    public void visitLocalPropertyDeclarationName(@NotNull LSFLocalPropertyDeclarationName o) {
        visitPsiElement(o);
    }

    public void visitMaterializedSetting(@NotNull LSFMaterializedSetting o) {
        visitPsiElement(o);
    }

    public void visitMaxPropertyDefinition(@NotNull LSFMaxPropertyDefinition o) {
        visitPsiElement(o);
    }

    public void visitMessageActionPropertyDefinitionBody(@NotNull LSFMessageActionPropertyDefinitionBody o) {
        visitPsiElement(o);
    }

    public void visitMessagePropertyExpression(@NotNull LSFMessagePropertyExpression o) {
        visitPsiElement(o);
    }

    public void visitMetaCodeBodyLeftBrace(@NotNull LSFMetaCodeBodyLeftBrace o) {
        visitPsiElement(o);
    }

    public void visitMetaCodeBodyRightBrace(@NotNull LSFMetaCodeBodyRightBrace o) {
        visitPsiElement(o);
    }

    public void visitMetaCodeDeclBody(@NotNull LSFMetaCodeDeclBody o) {
        visitPsiElement(o);
    }

    public void visitMetaCodeDeclStatement(@NotNull LSFMetaCodeDeclStatement o) {
        visitPsiElement(o);
    }

    public void visitMetaCodeId(@NotNull LSFMetaCodeId o) {
        visitPsiElement(o);
    }

    public void visitMetaCodeIdList(@NotNull LSFMetaCodeIdList o) {
        visitPsiElement(o);
    }

    public void visitMetaCodeLiteral(@NotNull LSFMetaCodeLiteral o) {
        visitPsiElement(o);
    }

    public void visitMetaCodeStatement(@NotNull LSFMetaCodeStatement o) {
        visitPsiElement(o);
    }

    public void visitMetaCodeStatementSemi(@NotNull LSFMetaCodeStatementSemi o) {
        visitPsiElement(o);
    }

    public void visitMetaCodeStringLiteral(@NotNull LSFMetaCodeStringLiteral o) {
        visitPsiElement(o);
    }

    /**
     * Each element of the list that LSFShowDepStatement returns lands here when visited one by
     * one.
     */
    public void visitNoContextActionOrPropertyUsage(@NotNull LSFNoContextActionOrPropertyUsage o) {
        visitPsiElement(o);
    }

    public void visitNonEmptyClassNameList(@NotNull LSFNonEmptyClassNameList o) {
        visitPsiElement(o);
    }

    public void visitNonEmptyClassParamDeclareList(@NotNull LSFNonEmptyClassParamDeclareList o) {
        visitPsiElement(o);
    }

    public void visitNonEmptyCustomClassUsageList(@NotNull LSFNonEmptyCustomClassUsageList o) {
        visitPsiElement(o);
    }

    public void visitNonEmptyExplicitPropClassList(@NotNull LSFNonEmptyExplicitPropClassList o) {
        visitPsiElement(o);
    }

    public void visitNonEmptyFormUsageList(@NotNull LSFNonEmptyFormUsageList o) {
        visitPsiElement(o);
    }

    public void visitNonEmptyGroupObjectUsageList(@NotNull LSFNonEmptyGroupObjectUsageList o) {
        visitPsiElement(o);
    }

    public void visitNonEmptyImportFieldDefinitions(@NotNull LSFNonEmptyImportFieldDefinitions o) {
        visitPsiElement(o);
    }

    public void visitNonEmptyImportPropertyUsageListWithIds(@NotNull LSFNonEmptyImportPropertyUsageListWithIds o) {
        visitPsiElement(o);
    }

    public void visitNonEmptyLocalPropertyDeclarationNameList(@NotNull LSFNonEmptyLocalPropertyDeclarationNameList o) {
        visitPsiElement(o);
    }

    public void visitNonEmptyNoParamsPropertyUsageList(@NotNull LSFNonEmptyNoParamsPropertyUsageList o) {
        visitPsiElement(o);
    }

    /**
     * A while-action body exposes this list node or null.
     */
    public void visitNonEmptyPropertyExpressionList(@NotNull LSFNonEmptyPropertyExpressionList o) {
        visitPsiElement(o);
    }

    public void visitObjectExpr(@NotNull LSFObjectExpr o) {
        visitPsiElement(o);
    }

    public void visitObjectUsage(@NotNull LSFObjectUsage o) {
        visitPsiElement(o);
    }

    public void visitObjectUsageList(@NotNull LSFObjectUsageList o) {
        visitPsiElement(o);
    }

    /**
     * LSFUntypedParamDeclare wraps this type as a never-null child, so that node's override can
     * always forward its child here.
     */
    public void visitParamDeclare(@NotNull LSFParamDeclare o) {
        visitPsiElement(o);
    }

    public void visitParameterOrExpressionList(@NotNull LSFParameterOrExpressionList o) {
        visitPsiElement(o);
    }

    public void visitParameterUsage(@NotNull LSFParameterUsage o) {
        visitPsiElement(o);
    }

    public void visitPropertyCustomView(@NotNull LSFPropertyCustomView o) {
        visitPsiElement(o);
    }

    /**
     * This is the child type shared most widely in these files: sheet, where, signature, while and
     * write nodes all expose property expressions, which are nullable only for signature and
     * while.
     */
    public void visitPropertyExpression(@NotNull LSFPropertyExpression o) {
        visitPsiElement(o);
    }

    public void visitPropertyUsage(@NotNull LSFPropertyUsage o) {
        visitPsiElement(o);
    }

    /**
     * Script statements have no accessors, so an override here can inspect the element only
     * through PsiElement methods.
     */
    public void visitScriptStatement(@NotNull LSFScriptStatement o) {
        visitPsiElement(o);
    }

    /**
     * Like the other markers without accessors, it has no typed child to visit, and the default
     * only forwards.
     */
    public void visitSessionPropertyType(@NotNull LSFSessionPropertyType o) {
        visitPsiElement(o);
    }

    /**
     * If an override here does not call super, neither visitPsiElement nor visitElement runs for
     * this node.
     */
    public void visitSetObjectPropertyStatement(@NotNull LSFSetObjectPropertyStatement o) {
        visitPsiElement(o);
    }

    /**
     * Receives a node whose selector is non-null and whose body is nullable, so a recursive
     * override must guard only the body.
     */
    public void visitSetupComponentStatement(@NotNull LSFSetupComponentStatement o) {
        visitPsiElement(o);
    }

    /**
     * Sheet expressions always expose one property expression, so a recursive override may call
     * visitPropertyExpression on it directly.
     */
    public void visitSheetExpression(@NotNull LSFSheetExpression o) {
        visitPsiElement(o);
    }

    /**
     * The usage list on this node is non-null, so a recursive override can loop over it without a
     * null check.
     */
    public void visitShowDepStatement(@NotNull LSFShowDepStatement o) {
        visitPsiElement(o);
    }

    /**
     * LSFSignaturePropertyDefinition extends LSFValueExpression, but this visitor has no
     * value-expression hook, so handling that depends on inference belongs in this override or in
     * visitPsiElement.
     */
    public void visitSignaturePropertyDefinition(@NotNull LSFSignaturePropertyDefinition o) {
        visitPsiElement(o);
    }

    /**
     * LSFWindowStatement returns its simple name from a nullable accessor, so a window statement
     * may have no name node to visit.
     */
    public void visitSimpleName(@NotNull LSFSimpleName o) {
        visitPsiElement(o);
    }

    /**
     * String, sync-type and unsigned numeric literals all lack child accessors, so their defaults
     * only forward.
     */
    public void visitStringLiteral(@NotNull LSFStringLiteral o) {
        visitPsiElement(o);
    }

    public void visitSyncTypeLiteral(@NotNull LSFSyncTypeLiteral o) {
        visitPsiElement(o);
    }

    public void visitTreeGroupParentDeclaration(@NotNull LSFTreeGroupParentDeclaration o) {
        visitPsiElement(o);
    }

    /**
     * The wrapped param declaration is reachable through getParamDeclare, but the default does not
     * follow it.
     */
    public void visitUntypedParamDeclare(@NotNull LSFUntypedParamDeclare o) {
        visitPsiElement(o);
    }

    public void visitUnumericLiteral(@NotNull LSFUnumericLiteral o) {
        visitPsiElement(o);
    }

    public void visitUserFiltersDeclaration(@NotNull LSFUserFiltersDeclaration o) {
        visitPsiElement(o);
    }

    /**
     * A view-type setting carries one non-null class view type child.
     */
    public void visitViewTypeSetting(@NotNull LSFViewTypeSetting o) {
        visitPsiElement(o);
    }

    /**
     * Where expressions mirror sheet expressions, each exposing one non-null property expression.
     */
    public void visitWherePropertyExpression(@NotNull LSFWherePropertyExpression o) {
        visitPsiElement(o);
    }

    /**
     * All five children of a while-action body are nullable, so an override that visits them must
     * check each one before forwarding.
     */
    public void visitWhileActionPropertyDefinitionBody(@NotNull LSFWhileActionPropertyDefinitionBody o) {
        visitPsiElement(o);
    }

    /**
     * The window usage of a hide statement is nullable, whereas the compound id of a window usage
     * is not.
     */
    public void visitWindowHideStatement(@NotNull LSFWindowHideStatement o) {
        visitPsiElement(o);
    }

    /**
     * Window statements own a name identifier, yet this method still routes through
     * visitPsiElement like every other kind.
     */
    public void visitWindowStatement(@NotNull LSFWindowStatement o) {
        visitPsiElement(o);
    }

    public void visitWindowType(@NotNull LSFWindowType o) {
        visitPsiElement(o);
    }

    /**
     * The component id child of this node may be null.
     */
    public void visitWindowTypeLiteral(@NotNull LSFWindowTypeLiteral o) {
        visitPsiElement(o);
    }

    public void visitWindowUsage(@NotNull LSFWindowUsage o) {
        visitPsiElement(o);
    }

    /**
     * A write body gives a non-null list of property expressions, so a recursive override makes
     * one call per element.
     */
    public void visitWriteActionPropertyDefinitionBody(@NotNull LSFWriteActionPropertyDefinitionBody o) {
        visitPsiElement(o);
    }

    /**
     * This is the common funnel for every typed method above; calling super keeps the platform's
     * visitElement in the chain.
     */
    public void visitPsiElement(@NotNull PsiElement o) {
        visitElement(o);
    }
}
